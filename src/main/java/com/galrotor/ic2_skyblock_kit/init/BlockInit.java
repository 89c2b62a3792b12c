/*
 * Creates each of the mod's blocks once and registers it with the game registry under a fixed
 * name. The instances are kept in static fields, which RecipeInit reads when it builds machine
 * recipes, so init must run before RecipeInit.init. The four machine blocks are registered
 * together with their own item block classes, while the tank and both mob farms use the registry's
 * default item block.
 */
package com.galrotor.ic2_skyblock_kit.init;

import com.galrotor.ic2_skyblock_kit.block.BlockAdvancedMF;
import com.galrotor.ic2_skyblock_kit.block.BlockMobFarm;
import com.galrotor.ic2_skyblock_kit.block.BlockTank;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.BlockMachineElectric;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.BlockMachineIndustrial;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.ItemBlockMachineElectric;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.ItemBlockMachineIndustrial;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.BlockMachineManual;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.ItemBlockMachineManual;
import com.galrotor.ic2_skyblock_kit.block.machine.passive.BlockMachinePassive;
import com.galrotor.ic2_skyblock_kit.block.machine.passive.ItemBlockMachinePassive;

import cpw.mods.fml.common.registry.GameRegistry;

public class BlockInit {

    /**
     * These static fields stay null until init runs.
     */
    public static BlockTank INDUSTRIAL_TANK;
    public static BlockMobFarm MOB_FARM;
    public static BlockAdvancedMF ADVANCED_MOB_FARM;

    public static BlockMachinePassive machine_passive;
    public static BlockMachineManual machine_manual;
    public static BlockMachineElectric machine_electric;
    public static BlockMachineIndustrial machine_industrial;

    /**
     * The strings are the registry names that saved worlds use to identify these blocks, so
     * renaming them changes which saved blocks resolve. Each block is constructed right before it
     * is registered.
     */
    public static void init() {
        machine_passive = new BlockMachinePassive();
        GameRegistry.registerBlock(machine_passive, ItemBlockMachinePassive.class, "BlockMachinePassive");
        machine_manual = new BlockMachineManual();
        GameRegistry.registerBlock(machine_manual, ItemBlockMachineManual.class, "BlockMachineManual");
        machine_electric = new BlockMachineElectric();
        GameRegistry.registerBlock(machine_electric, ItemBlockMachineElectric.class, "BlockMachineElectric");
        machine_industrial = new BlockMachineIndustrial();
        GameRegistry.registerBlock(machine_industrial, ItemBlockMachineIndustrial.class, "BlockMachineIndustrial");
        INDUSTRIAL_TANK = new BlockTank();
        GameRegistry.registerBlock(INDUSTRIAL_TANK, "BlockTank");
        MOB_FARM = new BlockMobFarm();
        GameRegistry.registerBlock(MOB_FARM, "BlockMobFarm");
        ADVANCED_MOB_FARM = new BlockAdvancedMF();
        GameRegistry.registerBlock(ADVANCED_MOB_FARM, "BlockAdvancedMF");
    }
}
