/*
 * Checks each machine's screen, container, drop and icons through console commands. SCREENS pairs
 * each placeable block with the English title its screen must show. MACHINES pairs the powered
 * machines with their container class and the IC2 casing dropped when they are broken. The tests
 * open screens by clicking, read the draw lines the screen command prints, and load each bound
 * texture through the resource manager. They read the six side icons from show output, and tick
 * two grinders to watch their sides switch to active icons and back.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.init.ItemInit;

import host.Loader;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class ScreensAndLooksTest extends HostTest {
    /**
     * Block names as the place command takes them, metadata included, paired with each screen's
     * title.
     */
    private static final String[][] SCREENS = {{"BlockMachinePassive 0", "Passive Water Accumulator"}, {"BlockMachineManual 0", "Manual Grinder"},
            {"BlockMachineManual 1", "Manual Macerator"}, {"BlockMachineElectric 0", "Electric Water Accumulator"},
            {"BlockMachineElectric 1", "Electric Grinder"}, {"BlockMachineElectric 2", "Electric Cobblestone Generator"},
            {"BlockMachineElectric 3", "Electric Arc Furnace"}, {"BlockMachineIndustrial 0", "Industrial Water Accumulator"},
            {"BlockMachineIndustrial 1", "Industrial Grinder"}, {"BlockMachineIndustrial 2", "Industrial Cobblestone Generator"},
            {"BlockMachineIndustrial 3", "Industrial Arc Furnace"}, {"BlockTank", "Industrial Tank"},
            {"BlockMobFarm", "Mob Farm"}, {"BlockAdvancedMF", "Advanced Mob Farm"}};

    /**
     * The third column is the casing the break command must report dropping.
     */
    private static final String[][] MACHINES = {
            {"BlockMachineElectric 0", "ContainerWaterAccumulator", "IC2:blockMachine@0"},
            {"BlockMachineElectric 1", "ContainerGrinder", "IC2:blockMachine@0"},
            {"BlockMachineElectric 2", "ContainerHandOfCob", "IC2:blockMachine@0"},
            {"BlockMachineElectric 3", "ContainerEAF", "IC2:blockMachine@0"},
            {"BlockMachineIndustrial 0", "ContainerWaterAccumulator", "IC2:blockMachine@12"},
            {"BlockMachineIndustrial 1", "ContainerGrinder", "IC2:blockMachine@12"},
            {"BlockMachineIndustrial 2", "ContainerHandOfCob", "IC2:blockMachine@12"},
            {"BlockMachineIndustrial 3", "ContainerEAF", "IC2:blockMachine@12"},
            {"BlockTank", "ContainerTank", "IC2:blockMachine@0"},
            {"BlockMobFarm", "ContainerMobFarm", "IC2:blockMachine@0"},
            {"BlockAdvancedMF", "ContainerMobFarm", "IC2:blockMachine@12"}};

    /**
     * Keeps the show output from "icons:" onward and removes the mod's texture prefix, so the six
     * side names can be compared directly.
     */
    private String icons(int x, int y, int z) {
        String show = run("show " + x + " " + y + " " + z);
        return show.substring(show.indexOf("icons:")).replace("ic2_skyblock_kit:", "").trim();
    }

    @Test
    public void clickOpensEachMachinesScreenAndBreakingItDropsItsCasingAndClosesIt() {
        for (String[] machine : MACHINES) {
            // Places two of the same block, so breaking the one at x = 1 can be shown to leave the
            // screen opened at x = 0 in place.
            run("place 0 0 0 IC2_Skyblock_Kit:" + machine[0], "place 1 0 0 IC2_Skyblock_Kit:" + machine[0]);
            // A sneaking click is not used and opens nothing, so no screen is set.
            assertEquals("click not used, open container: Container\n", run("click 0 0 0 sneak"));
            assertNull(Minecraft.func_71410_x().field_71462_r);
            assertEquals("click used, open container: " + machine[1] + "\n", run("click 0 0 0"));
            assertNotNull(Minecraft.func_71410_x().field_71462_r);
            assertTrue(machine[0], run("break 1 0 0").endsWith("open container: " + machine[1] + "\n"));
            assertNotNull(Minecraft.func_71410_x().field_71462_r);
            String broken = run("break 0 0 0");
            // Breaking the open machine drops one casing and closes its screen, leaving the plain
            // container.
            assertTrue(broken, broken.startsWith("dropped " + machine[2] + " x1 ") && broken.endsWith("open container: Container\n"));
            assertNull(Minecraft.func_71410_x().field_71462_r);
        }
    }

    @Test
    public void arcFurnaceScreenShowsTitleBarsLavaAndItsTooltip() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 3", "put 0 0 0 input minecraft:netherrack 2",
                "energy 0 0 0 16384", "tick 375", "click 0 0 0");
        String inside = run("screen 70 30");
        assertTrue(inside.contains("text \"Electric Arc Furnace\" at 28,6\n"));
        // energy 13384 of 16384 EU fills 11 of 14 rows, progress 1000 of 2000 fills 17 of 34
        assertTrue(inside.contains("rect 11,44 uv 186,0 size 10,3\n"));
        assertTrue(inside.contains("rect 155,45 uv 176,48 size 10,17\n"));
        // 500 of 8000 mB makes a column 2 of 46 rows high
        assertTrue(inside.contains("icon lava at 67,64 size 42,2\n"));
        // The point 70,30 lies over the fluid column, so its tooltip shows; 30,30 does not.
        assertTrue(inside.contains("tooltip \"lava: 500 mB\"\n"));
        assertFalse(run("screen 30 30").contains("tooltip"));
    }

    @Test
    public void everyScreenShowsItsEnglishTitleAndBindsATextureThatLoads() throws Exception {
        for (String[] screen : SCREENS) {
            run("place 0 0 0 IC2_Skyblock_Kit:" + screen[0], "click 0 0 0");
            String drawn = run("screen");
            assertTrue(drawn, drawn.contains("text \"" + screen[1] + "\""));
            // The first printed line holds the bound texture after a five-character prefix.
            // Opening and closing its stream throws if the texture cannot be found, which fails
            // the test.
            String texture = drawn.substring(5, drawn.indexOf('\n'));
            Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation(texture)).func_110527_b().close();
        }
    }

    @Test
    public void everyMachineHasAnExistingIconOnEachSide() {
        for (String[] machine : SCREENS) {
            run("place 0 0 0 IC2_Skyblock_Kit:" + machine[0]);
            String icons = icons(0, 0, 0);
            // The word "icons:" plus one name per side makes seven tokens, and none may be unset
            // or missing.
            assertEquals(icons, 7, icons.split(" ").length);
            assertFalse(icons, icons.contains("none") || icons.contains("(missing)"));
        }
        // Each resource item must return true from its first check, and both passes at damage 5,
        // Iron's index, must map to icons that exist.
        for (Item item : new Item[]{ItemInit.tiny_crushed_ore, ItemInit.crushed_ore, ItemInit.tiny_purified_crushed_ore,
                ItemInit.purified_crushed_ore, ItemInit.tiny_dust, ItemInit.dust, ItemInit.ingot}) {
            assertTrue(item.func_77623_v());
            for (int pass = 0; pass < 2; pass++) assertTrue(Loader.itemIcons.exists(item.func_77618_c(5, pass)));
        }
        // The ingot's second pass uses the overlay icon.
        assertEquals("ic2_skyblock_kit:ingot_overlay", ItemInit.ingot.func_77618_c(5, 1).func_94215_i());
    }

    @Test
    public void runningGrindersSwitchTheirSidesToActiveIconsAndKeepTheirTop() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 1", "place 1 0 0 IC2_Skyblock_Kit:BlockMachineIndustrial 1");
        // The electric grinder uses the industrial tank's top and bottom textures.
        assertEquals("icons: IndustrialTank_bottom IndustrialTank_top grinder_side grinder_side grinder_side grinder_side",
                icons(0, 0, 0));
        // With one cobblestone and some energy each, one tick starts both grinders.
        run("put 0 0 0 input minecraft:cobblestone 1", "put 1 0 0 input minecraft:cobblestone 1",
                "energy 0 0 0 1000", "energy 1 0 0 2000", "tick");
        String active = " grinder_side_active grinder_side_active grinder_side_active grinder_side_active";
        assertEquals("icons: IndustrialTank_bottom IndustrialTank_top" + active, icons(0, 0, 0));
        assertEquals("icons: ind_bot ind_top" + active, icons(1, 0, 0));
        // After 15 more ticks the industrial grinder is back on its idle sides, while its top and
        // bottom stay the same throughout.
        run("tick 15");
        assertEquals("icons: ind_bot ind_top grinder_side grinder_side grinder_side grinder_side", icons(1, 0, 0));
    }
}
