/*
 * Drives grinders and cobblestone generators through the command strings given to run (place, put,
 * energy, tick and show), then checks their slots, stored energy, progress and active flag. Each
 * test places machines at fixed coordinates and reads them back with tileEntity. Seeding
 * IC2.random makes the grinder rolls repeatable. Energy checks are the starting amount minus ticks
 * times the cost per tick.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityCobbleGenerator;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityGrinder;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;

import host.Console;
import ic2.core.IC2;

import org.junit.Test;

public class ElectricMachinesTest extends HostTest {

    @Test
    public void electricGrinderGrindsCobblestoneIntoTinyCrushedOres() {
        // seed 2 rolls one of the first 11 numbers below 40000, the rarest cobblestone ore's ppm
        IC2.random.setSeed(2);
        // The grind takes 120 ticks, so after 119 the output is still empty and one more tick
        // finishes it.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 1", "put 0 0 0 input minecraft:cobblestone 3",
                "energy 0 0 0 5000", "tick 119");
        TileEntityGrinder grinder = tileEntity(0, 0, 0);
        assertTrue(grinder.outputSlot.isEmpty());
        run("tick");
        // Each operation uses one of the three cobblestones.
        assertEquals(2, grinder.inputSlot.get(0).field_77994_a);
        // 120 ticks at 8 EU each: 5000 - 960 = 4040.
        assertEquals(5000 - 120 * 8, grinder.getEnergy(), 0);
        assertFalse(grinder.outputSlot.isEmpty());
        // All 15 output slots are scanned. Empty ones are skipped, and each filled one must equal
        // a tiny crushed ore from the cobblestone output list.
        for (int i = 0; i < 15; i++) {
            if (grinder.outputSlot.get(i) == null) continue;
            boolean known = false;
            for (ResourceList.Resource resource : RecipeInit.grinderCobblestoneOutputs)
                known |= Console.stack(resource.getTinyCrushedOre()).equals(Console.stack(grinder.outputSlot.get(i)));
            // On failure the message is the text of the unexpected stack.
            assertTrue(Console.stack(grinder.outputSlot.get(i)), known);
        }
    }

    @Test
    public void industrialGrinderGrindsNetherrackIntoNetherOresIn15Ticks() {
        // seed 2 rolls 126108 first, below nether quartz's 250000 ppm
        IC2.random.setSeed(2);
        // This grinder finishes in 15 ticks, so after 14 the output is still empty.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineIndustrial 1", "put 0 0 0 input minecraft:netherrack 2",
                "energy 0 0 0 5000", "tick 14");
        TileEntityGrinder grinder = tileEntity(0, 0, 0);
        assertTrue(grinder.outputSlot.isEmpty());
        run("tick");
        assertEquals(1, grinder.inputSlot.get(0).field_77994_a);
        // 15 ticks at 64 EU use 960 EU, the same as the electric grinder's 120 ticks at 8 EU.
        assertEquals(5000 - 15 * 64, grinder.getEnergy(), 0);
        // Depends on the netherrack output list iterating quartz first.
        ResourceList.Resource quartz = RecipeInit.grinderNetherrackOutputs.iterator().next();
        assertEquals(Console.stack(quartz.getTinyCrushedOre()), Console.stack(grinder.outputSlot.get(0)));
    }

    @Test
    public void cobblestoneGeneratorsMakeCobblestoneAtTheirRates() {
        // After 40 ticks, the electric generator has made 1 cobblestone for 80 EU, and the
        // industrial one 8 for 1280 EU, leaving 720.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 2", "place 1 0 0 IC2_Skyblock_Kit:BlockMachineIndustrial 2",
                "energy 0 0 0 1000", "energy 1 0 0 2000", "tick 39");
        TileEntityCobbleGenerator electric = tileEntity(0, 0, 0), industrial = tileEntity(1, 0, 0);
        assertNull(electric.outputSlot.get(0));
        // The generator is already active one tick before its first cobblestone.
        assertTrue(electric.getActive());
        run("tick");
        assertEquals("minecraft:cobblestone@0 x1 \"Cobblestone\"", Console.stack(electric.outputSlot.get(0)));
        assertEquals(1000 - 40 * 2, electric.getEnergy(), 0);
        assertEquals(8, industrial.outputSlot.get(0).field_77994_a);
        assertEquals(2000 - 40 * 32, industrial.getEnergy(), 0);
    }

    @Test
    public void fullOutputStopsGrinderAndCobblestoneGenerator() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 1", "place 1 0 0 IC2_Skyblock_Kit:BlockMachineElectric 2");
        // Fifteen puts fill all 15 grinder outputs with 64-item stacks, so no result fits.
        for (int i = 0; i < 15; i++) run("put 0 0 0 output IC2_Skyblock_Kit:ItemTinyCrushedOre 64 5");
        run("put 1 0 0 outputSlot minecraft:cobblestone 64", "put 0 0 0 input minecraft:cobblestone 1",
                "energy 0 0 0 1000", "energy 1 0 0 1000", "tick 200");
        TileEntityGrinder grinder = tileEntity(0, 0, 0);
        TileEntityCobbleGenerator generator = tileEntity(1, 0, 0);
        // After 200 ticks the input, energy and active flag are unchanged, which shows a blocked
        // output neither uses input nor draws energy.
        assertEquals(1, grinder.inputSlot.get(0).field_77994_a);
        assertEquals(1000, grinder.getEnergy(), 0);
        assertFalse(grinder.getActive());
        assertEquals(1000, generator.getEnergy(), 0);
        assertFalse(generator.getActive());
    }

    @Test
    public void grinderAndCobblestoneGeneratorLoseProgressWithoutEnergyOrInput() {
        // 40 and 10 EU pay for exactly 5 ticks at 8 and 2 EU, so the sixth tick finds no energy.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 1", "place 1 0 0 IC2_Skyblock_Kit:BlockMachineElectric 2",
                "put 0 0 0 input minecraft:cobblestone 1", "energy 0 0 0 40", "energy 1 0 0 10", "tick 5");
        assertTrue(run("show 0 0 0").contains("progress: 5\n"));
        assertTrue(run("show 1 0 0").contains("progress: 5\n"));
        run("tick");
        // Without energy, progress drops back to 0 rather than pausing.
        assertTrue(run("show 0 0 0").contains("progress: 0\n"));
        assertTrue(run("show 1 0 0").contains("progress: 0\n"));

        run("energy 0 0 0 1000", "tick 5");
        assertTrue(run("show 0 0 0").contains("progress: 5\n"));
        TileEntityGrinder grinder = tileEntity(0, 0, 0);
        // Taking the input away mid-cycle resets progress the same way.
        grinder.inputSlot.put(0, null);
        run("tick");
        assertTrue(run("show 0 0 0").contains("progress: 0\n"));
        assertFalse(grinder.getActive());
    }
}
