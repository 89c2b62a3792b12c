/*
 * Saves a world holding an arc furnace, a tank and a mob farm partway through their work, runs on
 * for a while and then loads. It checks that progress, fluid, energy and slots match the moment of
 * the save, and that the furnace carries on working after the load.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityEAF;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityMobFarm;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityTank;

import host.Console;

import org.junit.Test;

public class SaveLoadTest extends HostTest {

    @Test
    public void progressTanksAndSlotsComeBackAfterSaveAndLoad() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 3", "put 0 0 0 input minecraft:netherrack 2", "energy 0 0 0 10000",
                "place 1 0 0 IC2_Skyblock_Kit:BlockTank", "put 1 0 0 inputSlot IC2:waterCell 3",
                "place 2 0 0 IC2_Skyblock_Kit:BlockMobFarm", "energy 2 0 0 1000", "tick 375", "save");
        TileEntityEAF savedFurnace = tileEntity(0, 0, 0);
        // The ten ticks after saving must be lost on load. The load builds new tile entities, so
        // references taken before it no longer point at the world's blocks.
        run("tick 10", "load");
        TileEntityEAF furnace = tileEntity(0, 0, 0);
        TileEntityTank tank = tileEntity(1, 0, 0);
        TileEntityMobFarm farm = tileEntity(2, 0, 0);
        assertNotSame(savedFurnace, furnace);
        assertTrue(run("show 0 0 0").contains("progress: 1000\n"));
        assertEquals(500, furnace.getTank().getFluidAmount());
        assertEquals("minecraft:netherrack@0 x1 \"Netherrack\"", Console.stack(furnace.input.get(0)));
        // 375 ticks at 8 EU each.
        assertEquals(10000 - 375 * 8, furnace.getEnergy(), 0);
        assertEquals(3000, tank.getTank().getFluidAmount());
        // Three water cells filled the tank with 3000 mB and left three empty cells in its output.
        assertEquals("IC2:cell@0 x3 \"Empty Cell\"", Console.stack(tank.outputSlot.get(0)));
        assertTrue(run("show 2 0 0").contains("progress: 125\n"));
        // 125 more ticks finish the second netherrack, taking the furnace's fluid from 500 to 1000
        // mB.
        run("tick 125");
        assertEquals(1000, furnace.getTank().getFluidAmount());
        assertTrue(furnace.input.isEmpty());
    }
}
