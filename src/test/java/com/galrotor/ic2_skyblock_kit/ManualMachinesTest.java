/*
 * Drives the two manual machines, the grinder (metadata 0) and the macerator (metadata 1), through
 * console clicks and ticks. A step is one sneaking click followed by one tick, and five steps
 * finish one input item. The grinder roll test seeds IC2.random with values found by
 * seedWithRollsBelow, so each parts-per-million roll lands as wanted. It also swaps the static
 * output sets in RecipeInit for small ones and restores them afterwards. Other tests cover full
 * outputs, progress kept while idle, and the macerator's use of IC2 recipes.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.TileEntityMachineManual;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualMacerator;
import com.galrotor.ic2_skyblock_kit.init.ItemInit;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;

import ic2.core.IC2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ManualMachinesTest extends HostTest {

    /**
     * Sends one sneaking click and then one tick to the machine at (x, 0, 0), the given number of
     * times; the printed output is discarded.
     */
    private void step(int x, int times) {
        for (int i = 0; i < times; i++) run("click " + x + " 0 0 sneak", "tick");
    }

    /**
     * Returns a resource's position in RESOURCE_LIST, which is also the damage value of its items.
     */
    private static int index(ResourceList.Resource resource) {
        return ResourceList.RESOURCE_LIST.indexOf(resource);
    }

    /**
     * Finds the lowest seed, counting up from 0, whose successive nextInt(1_000_000) draws each
     * fall below the matching bound. For bounds (1, 600_000) the first draw must be 0 and the
     * second below 600000. A bound of 0 or less can never be met, and the search would not end.
     */
    private static long seedWithRollsBelow(int... bounds) {
        for (long seed = 0; ; seed++) {
            Random random = new Random(seed);
            boolean fits = true;
            for (int bound : bounds) fits &= random.nextInt(1_000_000) < bound;
            if (fits) return seed;
        }
    }

    @Test
    public void manualGrinderTurnsCobblestoneIntoTinyCrushedOres() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineManual 0", "put 0 0 0 input minecraft:cobblestone 3");
        TileEntityManualGrinder grinder = tileEntity(0, 0, 0);
        // Four steps leave the stack at 3; the fifth consumes one cobblestone, and ten more use up
        // the other two.
        step(0, 4);
        assertEquals(3, grinder.inputSlot.get(0).field_77994_a);
        step(0, 1);
        assertEquals(2, grinder.inputSlot.get(0).field_77994_a);
        step(0, 10);
        assertTrue(grinder.inputSlot.isEmpty());
        assertNotNull(grinder.outputSlot.get(0));
        // Output slots can have gaps, so null slots are skipped. Every filled slot must hold tiny
        // crushed ore of a resource in the cobblestone output set.
        for (int i = 0; i < grinder.outputSlot.size(); i++) {
            ItemStack out = grinder.outputSlot.get(i);
            if (out == null) continue;
            assertSame(ItemInit.tiny_crushed_ore, out.func_77973_b());
            assertTrue(RecipeInit.grinderCobblestoneOutputs.contains(ResourceList.RESOURCE_LIST.get(out.func_77960_j())));
        }
    }

    @Test
    public void manualGrinderRollsPartsPerMillionForCobblestoneAndNetherrack() {
        // Before the swap, the real sets must keep to their origins: overworld resources for
        // cobblestone and nether resources for netherrack.
        for (ResourceList.Resource resource : RecipeInit.grinderCobblestoneOutputs)
            assertEquals(resource.getName(), ResourceList.ResourceOrigin.OVERWORLD, resource.getOrigin());
        for (ResourceList.Resource resource : RecipeInit.grinderNetherrackOutputs)
            assertEquals(resource.getName(), ResourceList.ResourceOrigin.NETHER, resource.getOrigin());
        assertTrue(RecipeInit.grinderCobblestoneOutputs.containsAll(Arrays.asList(ResourceList.Iron, ResourceList.Copper)));
        assertTrue(RecipeInit.grinderNetherrackOutputs.contains(ResourceList.NetherQuartz));

        Set<ResourceList.Resource> cobblestoneOutputs = RecipeInit.grinderCobblestoneOutputs;
        Set<ResourceList.Resource> netherrackOutputs = RecipeInit.grinderNetherrackOutputs;
        // LinkedHashSet keeps Ruby ahead of Iron, and the test relies on the rolls being drawn in
        // that order so the seed's bounds line up with them.
        RecipeInit.grinderCobblestoneOutputs = new LinkedHashSet<>(Arrays.asList(ResourceList.Ruby, ResourceList.Iron));
        RecipeInit.grinderNetherrackOutputs = new LinkedHashSet<>(Arrays.asList(ResourceList.NetherQuartz));
        try {
            run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineManual 0", "put 0 0 0 input minecraft:cobblestone",
                    "put 0 0 0 input minecraft:netherrack");
            TileEntityManualGrinder grinder = tileEntity(0, 0, 0);
            // Ruby (ppm 0) rolls 0, Iron (ppm 600000) hits
            IC2.random.setSeed(seedWithRollsBelow(1, 600_000));
            step(0, 5);
            assertEquals("1 x IC2_Skyblock_Kit:ItemTinyCrushedOre@" + index(ResourceList.Iron), String.valueOf(grinder.outputSlot.get(0)));
            // Ruby missed, so only one output slot is filled.
            assertNull(grinder.outputSlot.get(1));
            // Netherrack's only output is now NetherQuartz, and a first draw below 250000 must
            // count as a hit.
            IC2.random.setSeed(seedWithRollsBelow(250_000));
            step(0, 5);
            // Both input items are used up, and the quartz goes to the next slot instead of
            // stacking with the iron.
            assertTrue(grinder.inputSlot.isEmpty());
            assertEquals("1 x IC2_Skyblock_Kit:ItemTinyCrushedOre@" + index(ResourceList.NetherQuartz), String.valueOf(grinder.outputSlot.get(1)));
            assertNull(grinder.outputSlot.get(2));
        } finally {
            RecipeInit.grinderCobblestoneOutputs = cobblestoneOutputs;
            RecipeInit.grinderNetherrackOutputs = netherrackOutputs;
        }
    }

    @Test
    public void manualGrinderStopsWhenEveryOutputStackIsFull() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineManual 0", "put 0 0 0 input minecraft:cobblestone");
        // Fills output slots 0 to 14 with 64 tiny crushed ore each, so that no output stack has
        // room.
        for (int i = 0; i < 15; i++) run("put 0 0 0 output IC2_Skyblock_Kit:ItemTinyCrushedOre 64 " + i);
        TileEntityManualGrinder grinder = tileEntity(0, 0, 0);
        step(0, 6);
        assertEquals(1, grinder.inputSlot.get(0).field_77994_a);
        // With no room the grinder consumes no input, keeps no progress and reports itself
        // inactive.
        assertEquals(0, grinder.getProgressScaled(5));
        assertFalse(grinder.getActive());
    }

    @Test
    public void manualMachinesKeepProgressAndStepOnceATickHoweverManyClicks() {
        // Runs the same checks for both machines, each placed at x equal to its metadata.
        for (int meta = 0; meta < 2; meta++) {
            run("place " + meta + " 0 0 IC2_Skyblock_Kit:BlockMachineManual " + meta, "put " + meta + " 0 0 input minecraft:cobblestone 2");
            TileEntityMachineManual machine = tileEntity(meta, 0, 0);
            // Three clicks before one tick still count as only one step, shown as progress 1 of 5.
            run("click " + meta + " 0 0 sneak", "click " + meta + " 0 0 sneak", "click " + meta + " 0 0 sneak", "tick");
            assertEquals(1, machine.getProgressScaled(5));
            assertTrue(machine.getActive());
            // Twenty ticks without clicks make the machine inactive but keep its progress at 1.
            run("tick 20");
            assertEquals(1, machine.getProgressScaled(5));
            assertFalse(machine.getActive());
            // Three more steps bring progress to 4, so the input is still whole; the next step
            // finishes the item, five steps in all.
            step(meta, 3);
            assertTrue(run("show " + meta + " 0 0").contains("input: minecraft:cobblestone@0 x2"));
            step(meta, 1);
            assertTrue(run("show " + meta + " 0 0").contains("input: minecraft:cobblestone@0 x1"));
        }
    }

    @Test
    public void manualMaceratorProcessesOneInputInFiveStepsByIc2Recipes() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineManual 1");
        // Glass has no recipe here, so the input slot refuses it and nothing is placed.
        assertEquals("input refuses minecraft:glass@0 x1 \"Glass\"\n", run("put 0 0 0 input minecraft:glass"));
        run("put 0 0 0 input minecraft:stone 2");
        TileEntityManualMacerator macerator = tileEntity(0, 0, 0);
        // Stone also takes five steps: nothing is output after four, and the fifth gives one
        // cobblestone and uses one stone.
        step(0, 4);
        assertNull(macerator.outputSlot.get(0));
        step(0, 1);
        assertEquals("1 x minecraft:cobblestone@0", String.valueOf(macerator.outputSlot.get(0)));
        assertEquals(1, macerator.inputSlot.get(0).field_77994_a);
    }
}
