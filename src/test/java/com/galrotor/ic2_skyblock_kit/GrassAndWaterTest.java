/*
 * Checks tall grass drops and the passive water accumulator through console commands. breakGrass
 * places and breaks one tall grass block, then strips the echoed placement and container lines so
 * that only the drop lines remain. The second grass test rewrites the chances in
 * RecipeInit.grassDrops to force hits and misses, and restores the map in finally.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.block.machine.passive.tileentity.TileEntityPassiveWA;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;

import ic2.api.crops.CropCard;
import ic2.core.IC2;
import ic2.core.crop.IC2Crops;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class GrassAndWaterTest extends HostTest {
    private static final String SEEDS = "dropped minecraft:wheat_seeds@0 x1 \"Seeds\"\n";
    private static final String BAG = "dropped IC2:cropSeed@0 x1";

    private String breakGrass() {
        // After stripping, the text is only the drop lines, which are compared against SEEDS or
        // BAG.
        return run("place 0 0 0 minecraft:tallgrass", "break 0 0 0").replace("placed minecraft:tallgrass\n", "")
                .replace("open container: Container\n", "");
    }

    @Test
    public void tallGrassSometimesDropsOneSeedBagInsteadOfSeeds() {
        IC2.random.setSeed(42);
        int bags = 0, seeds = 0;
        for (int i = 0; i < 100; i++) {
            String dropped = breakGrass();
            if (dropped.equals(SEEDS)) seeds++;
            else if (dropped.startsWith(BAG) && dropped.indexOf("dropped") == dropped.lastIndexOf("dropped")) bags++;
            else fail(dropped);
        }
        // With seed 42, the 100 breaks are repeatable. Each must drop either seeds or exactly one
        // bag, and seeds must outnumber bags.
        assertTrue(bags > 0);
        assertTrue(seeds > bags);
    }

    @Test
    public void tallGrassRollsThatHitGiveOneSeedBagAndMissesLeaveTheSeeds() {
        // A copy of the shared map, put back in finally so that later tests see the real chances.
        Map<CropCard, Double> saved = new HashMap<>(RecipeInit.grassDrops);
        try {
            RecipeInit.grassDrops.clear();
            RecipeInit.grassDrops.put(IC2Crops.cropWheat, 1.0);
            RecipeInit.grassDrops.put(IC2Crops.cropReed, 1.0);
            // Wheat and reed at 1.0 both hit, yet only one bag drops; melon at 0.0 never does.
            RecipeInit.grassDrops.put(IC2Crops.cropMelon, 0.0);
            String dropped = breakGrass();
            assertTrue(dropped, dropped.equals(BAG + " \"Seed Bag (wheat)\"\n") || dropped.equals(BAG + " \"Seed Bag (reed)\"\n"));
            // Breaking stone shows that other blocks keep their normal drop.
            assertEquals("dropped minecraft:stone@0 x1 \"Stone\"\nopen container: Container\n",
                    run("place 1 0 0 minecraft:stone", "break 1 0 0").replace("placed minecraft:stone\n", ""));

            RecipeInit.grassDrops.put(IC2Crops.cropWheat, 0.0);
            RecipeInit.grassDrops.put(IC2Crops.cropReed, 0.0);
            // With every chance at 0, the grass gives its plain seeds.
            assertEquals(SEEDS, breakGrass());
        } finally {
            RecipeInit.grassDrops.clear();
            RecipeInit.grassDrops.putAll(saved);
        }
    }

    @Test
    public void passiveWaterAccumulatorFillsInRainAndFillsCells() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachinePassive", "tick 10");
        TileEntityPassiveWA accumulator = tileEntity(0, 0, 0);
        // Without rain the passive accumulator makes nothing.
        assertEquals(0, accumulator.getTank().getFluidAmount());
        run("rain on", "tick 10");
        // 50 mB in 10 rainy ticks is 5 mB a tick. The next 250 ticks would add 1250 mB, but the
        // tank stops at 1000 and goes inactive.
        assertEquals(50, accumulator.getTank().getFluidAmount());
        assertTrue(accumulator.getActive());
        run("tick 250");
        assertEquals(1000, accumulator.getTank().getFluidAmount());
        assertFalse(accumulator.getActive());
        // The 1000 mB tank fills only one of the two cells, leaving one empty cell in the input.
        run("put 0 0 0 inputSlot IC2:cell 2", "tick");
        assertEquals(0, accumulator.getTank().getFluidAmount());
        assertEquals("1 x IC2:waterCell@0", String.valueOf(accumulator.outputSlot.get(0)));
        assertEquals(1, accumulator.inputSlot.get(0).field_77994_a);
        run("rain off", "tick 5");
        // With the rain off the tank stays empty.
        assertEquals(0, accumulator.getTank().getFluidAmount());
        assertFalse(accumulator.getActive());
    }
}
