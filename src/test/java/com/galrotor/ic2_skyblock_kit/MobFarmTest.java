/*
 * Checks the mob farms: how often they cycle, what they spend per tick, which drops they give by
 * biome and dimension, and how the drop config is read. Seeding IC2.random makes the drop rolls
 * the same on every run. The config tests write a file into a temporary folder and run ConfigInit
 * on it. Afterwards they reload the default config from target/test-config in a finally block,
 * because the drop tables are static and later tests share them.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityMobFarm;
import com.galrotor.ic2_skyblock_kit.init.ConfigInit;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import host.Console;
import ic2.core.IC2;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MobFarmTest extends HostTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the item names in the farm's output, cutting each console stack text at '@' so the
     * damage, count and display name are dropped.
     */
    private Set<String> items(int x, int y, int z) {
        TileEntityMobFarm farm = tileEntity(x, y, z);
        Set<String> items = new HashSet<>();
        for (int i = 0; i < farm.outputSlot.size(); i++)
            if (farm.outputSlot.get(i) != null) items.add(Console.stack(farm.outputSlot.get(i)).split("@")[0]);
        return items;
    }

    private void loadConfig(String... lines) throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "IC2_Skyblock_Kit.cfg").toPath(), Arrays.asList(lines));
        ConfigInit.init(new FMLPreInitializationEvent(dir, "IC2_Skyblock_Kit"));
    }

    private void restoreConfig() {
        ConfigInit.init(new FMLPreInitializationEvent(new File("target/test-config"), "IC2_Skyblock_Kit"));
    }

    @Test
    public void basicFarmPutsOverworldDropsInItsOutputEvery200Ticks() {
        IC2.random.setSeed(1);
        // The basic farm cycles every 200 ticks and draws 8 EU each tick. After 199 ticks there is
        // no output yet, and the 200th tick gives the first drops, with 1600 EU gone.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMobFarm", "energy 0 0 0 16000", "tick 199");
        TileEntityMobFarm farm = tileEntity(0, 0, 0);
        assertTrue(farm.outputSlot.isEmpty());
        assertTrue(farm.getActive());
        run("tick");
        assertEquals(16000 - 200 * 8, farm.getEnergy(), 0);
        assertFalse(farm.outputSlot.isEmpty());
        // 1400 more ticks make eight cycles in all, and the seeded rolls must give exactly the
        // four listed drops.
        run("tick 1400");
        assertEquals(new HashSet<>(Arrays.asList("minecraft:rotten_flesh", "minecraft:bone", "minecraft:string",
                "minecraft:gunpowder")), items(0, 0, 0));
    }

    @Test
    public void advancedFarmCyclesIn20Ticks() {
        // The advanced farm draws 64 EU a tick over a 20-tick cycle. Progress reads 19 after 19
        // ticks and wraps to 0 on the 20th.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockAdvancedMF", "energy 0 0 0 10000", "tick 19");
        assertTrue(run("show 0 0 0").contains("progress: 19\n"));
        run("tick");
        assertTrue(run("show 0 0 0").contains("progress: 0\n"));
        assertEquals(10000 - 20 * 64, ((TileEntityMobFarm) tileEntity(0, 0, 0)).getEnergy(), 0);
    }

    @Test
    public void slimeBallsComeOnlyInASwampAndTheNetherHasItsOwnDrops() {
        IC2.random.setSeed(1);
        run("place 0 0 0 IC2_Skyblock_Kit:BlockAdvancedMF", "energy 0 0 0 200000", "tick 600");
        assertFalse(items(0, 0, 0).contains("minecraft:slime_ball"));
        // Slime balls appear only after the biome is switched to Swampland.
        run("biome Swampland", "tick 600");
        assertTrue(items(0, 0, 0).contains("minecraft:slime_ball"));
        // In dimension -1 a new farm at x = 1 must give only nether drops, checked apart from the
        // first farm's output.
        run("dimension -1", "place 1 0 0 IC2_Skyblock_Kit:BlockAdvancedMF", "energy 1 0 0 50000", "tick 600");
        assertEquals(new HashSet<>(Arrays.asList("minecraft:blaze_rod", "minecraft:gold_nugget", "minecraft:ghast_tear")),
                items(1, 0, 0));
    }

    @Test
    public void farmStaysIdleWithACommentsOnlyConfig() throws Exception {
        try {
            // Both lines are comments, the second a commented-out drop line, so the table is
            // empty: the farm spends no energy and stays inactive.
            loadConfig("# nothing here", "#0 minecraft:bone 0 1 1");
            run("place 0 0 0 IC2_Skyblock_Kit:BlockAdvancedMF", "energy 0 0 0 10000", "tick 100");
            TileEntityMobFarm farm = tileEntity(0, 0, 0);
            assertEquals(10000, farm.getEnergy(), 0);
            assertFalse(farm.getActive());
            assertTrue(farm.outputSlot.isEmpty());
        } finally {
            restoreConfig();
        }
    }

    @Test
    public void configReaderSkipsUnknownItemsAndBadNumbers() throws Exception {
        try {
            // The first line names an unknown item and the second has a non-number field. Both are
            // skipped, so the string line with count 2 gives the only drop.
            loadConfig("0 minecraft:no_such_item 0 1 1", "0 minecraft:bone 0 x 1", "0 minecraft:string 0 2 1");
            run("place 0 0 0 IC2_Skyblock_Kit:BlockAdvancedMF", "energy 0 0 0 10000", "tick 20");
            TileEntityMobFarm farm = tileEntity(0, 0, 0);
            assertEquals("minecraft:string@0 x2 \"String\"", Console.stack(farm.outputSlot.get(0)));
            assertNull(farm.outputSlot.get(1));
        } finally {
            restoreConfig();
        }
    }
}
