/*
 * Registers each of the kit's tile entity classes with the Forge GameRegistry under a string id.
 * The game saves that id with every tile entity and uses it on load to recreate the right class.
 * So init has to run before a world with these blocks loads, and changing an id would leave
 * entities already saved under the old one without a match. The calls are grouped by machine
 * family.
 */
package com.galrotor.ic2_skyblock_kit.init;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityCobbleGenerator;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityEAF;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityWaterAccumulator;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic.TileEntityElectricCG;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic.TileEntityElectricEAF;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic.TileEntityElectricGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic.TileEntityElectricWA;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialCG;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialEAF;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial.TileEntityIndustrialWA;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.TileEntityMachineManual;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualMacerator;
import com.galrotor.ic2_skyblock_kit.block.machine.passive.tileentity.TileEntityPassiveWA;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityAdvancedMF;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityBasicMF;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityTank;

import cpw.mods.fml.common.registry.GameRegistry;

public class TileEntityInit {

    /**
     * Meant to run once; each class here is registered a single time, and each id has to differ
     * from every other tile entity id in the game.
     */
    public static void init() {

        //Tank / Multifluid Tank
        GameRegistry.registerTileEntity(TileEntityTank.class, "TileEntityTank");
        GameRegistry.registerTileEntity(TileEntityBasicMF.class, "TileEntityBasicMF");
        GameRegistry.registerTileEntity(TileEntityAdvancedMF.class, "TileEntityAdvancedMF");

        //Manual Machines
        GameRegistry.registerTileEntity(TileEntityMachineManual.class, "TileEntityManualMachine");
        // The id does not follow the class name; saved data refers to the string, so a class
        // rename must keep this id as written.
        GameRegistry.registerTileEntity(TileEntityManualGrinder.class, "TileEntityStoneGrinder");
        GameRegistry.registerTileEntity(TileEntityManualMacerator.class, "TileEntityManualMacerator");

        //Water Accumulators
        GameRegistry.registerTileEntity(TileEntityPassiveWA.class, "TileEntityPassiveWA");
        // Another id that differs from its class name; it stays the link to worlds already saved.
        GameRegistry.registerTileEntity(TileEntityWaterAccumulator.class, "TileEntityDehumidifier");
        GameRegistry.registerTileEntity(TileEntityElectricWA.class, "TileEntityElectricWA");
        GameRegistry.registerTileEntity(TileEntityIndustrialWA.class, "TileEntityIndustrialWA");

        //Grinders
        GameRegistry.registerTileEntity(TileEntityGrinder.class, "TileEntityGrinder");
        GameRegistry.registerTileEntity(TileEntityElectricGrinder.class, "TileEntityElectricGrinder");
        GameRegistry.registerTileEntity(TileEntityIndustrialGrinder.class, "TileEntityIndustrialGrinder");

        //Hand of Cobblestone
        GameRegistry.registerTileEntity(TileEntityCobbleGenerator.class, "TileEntityHandOfCob");
        // This family uses ids ending in HoC while the classes end in CG; the ids must stay as
        // they are.
        GameRegistry.registerTileEntity(TileEntityElectricCG.class, "TileEntityElectricHoC");
        GameRegistry.registerTileEntity(TileEntityIndustrialCG.class, "TileEntityIndustrialHoC");

        //EAF
        GameRegistry.registerTileEntity(TileEntityEAF.class, "TileEntityEAF");
        // A new variant needs its own call here with an unused id, or the game has no id to save
        // its tile entity under.
        GameRegistry.registerTileEntity(TileEntityElectricEAF.class, "TileEntityElectricEAF");
        GameRegistry.registerTileEntity(TileEntityIndustrialEAF.class, "TileEntityIndustrialEAF");
    }

}
