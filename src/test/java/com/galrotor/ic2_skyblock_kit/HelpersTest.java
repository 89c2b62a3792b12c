/*
 * Exercises the helpers of this mod's Util and of the industrial_utilities Util, which must give
 * the same answers. It also covers arc furnace recipes, the IC2 recipe helpers and the ore
 * dictionary sorter. The ore dictionary test registers extra names on one stack and clears the
 * handler's lists before and after, so its results come only from its own init call. The colour
 * test builds a six-pixel ARGB image to show which pixels the average leaves out.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.misc.Util;
import com.galrotor.ic2_skyblock_kit.recipe.EAFRecipeManager;
import com.galrotor.ic2_skyblock_kit.recipe.RecipeUtil;

import ic2.api.item.IC2Items;
import ic2.core.crop.IC2Crops;
import ic2.core.item.ItemCropSeed;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class HelpersTest extends HostTest {

    @Test
    public void publicHelpersGiveCapacitiesColoursSeedBagsAndRecipes() {
        // Each tier multiplies the capacity by 4, starting at 4096.
        int[] capacities = {4096, 16384, 65536};
        for (int tier = 0; tier < 3; tier++) {
            assertEquals(capacities[tier], Util.calcMaxEnergyTier(tier));
            assertEquals(capacities[tier], com.galrotor.industrial_utilities.misc.Util.calcMaxEnergyTier(tier));
        }
        // 4096 * 4^10 is 2^32, which is past the int range, so tier 10 is expected to give
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, Util.calcMaxEnergyTier(10));
        assertEquals(new Color(200, 200, 200), Util.getColour("ic2_skyblock_kit:dust"));
        assertEquals(new Color(200, 200, 200), com.galrotor.industrial_utilities.misc.Util.getColour("ic2_skyblock_kit:dust"));
        // An unknown item name gives null.
        assertNull(Util.getColour("no_such_item"));

        ItemStack bag = Util.getSeedBag(IC2Crops.cropCarrots);
        assertSame(ItemCropSeed.instance, bag.func_77973_b());
        NBTTagCompound tag = bag.func_77978_p();
        assertEquals("carrots", tag.func_74779_i("name"));
        // The bag is expected to have growth, gain and resistance of 1 and scan of 4.
        assertEquals(Arrays.asList(1, 1, 1, 4), Arrays.asList(tag.func_74762_e("growth"), tag.func_74762_e("gain"),
                tag.func_74762_e("resistance"), tag.func_74762_e("scan")));
        assertEquals("carrots", com.galrotor.industrial_utilities.misc.Util.getSeedBag(IC2Crops.cropCarrots).func_77978_p().func_74779_i("name"));

        // field_150347_e is expected to give 100 mB and field_150424_aL 500 mB at a cost of 2000;
        // field_150348_b has no recipe.
        assertEquals(100, EAFRecipeManager.getOutputFor(new ItemStack(Blocks.field_150347_e)).getOutput().amount);
        assertEquals(500, EAFRecipeManager.getOutputFor(new ItemStack(Blocks.field_150424_aL)).getOutput().amount);
        assertEquals(2000, EAFRecipeManager.getOutputFor(new ItemStack(Blocks.field_150424_aL)).getCost());
        assertNull(EAFRecipeManager.getOutputFor(new ItemStack(Blocks.field_150348_b)));
        int inputs = EAFRecipeManager.inputs.size();
        // A recipe with null input and output adds no input.
        EAFRecipeManager.addRecipe(null, null, 1);
        assertEquals(inputs, EAFRecipeManager.inputs.size());

        ItemStack tinyDust = new ItemStack(IC2Items.getItem("smallUran235").func_77973_b(), 5, 0);
        // The same 5-item stack goes to both machines. The centrifuge output is expected to start
        // with 1 of it, include Uran238 and stoneDust, and end with minHeat 3000, while ore
        // washing starts with 2.
        RecipeUtil.addCentrifuge(IC2Items.getItem("iridiumOre"), tinyDust, IC2Items.getItem("Uran238"));
        RecipeUtil.addWasher(IC2Items.getItem("iridiumOre"), tinyDust, IC2Items.getItem("Uran238"));
        String spun = run("machine centrifuge IC2:iridiumOre");
        assertTrue(spun, spun.startsWith("output IC2:smallUran235@0 x1 ") && spun.contains("output IC2:Uran238@0 x1 ")
                && spun.contains("output IC2:stoneDust@0 x1 ") && spun.endsWith("minHeat = 3000\n"));
        assertTrue(run("machine oreWashing IC2:iridiumOre").startsWith("output IC2:smallUran235@0 x2"));
    }

    @Test
    public void oreDictionaryHandlerSortsNamesByTheirMatchingOre() {
        ItemStack stone = new ItemStack(Blocks.field_150348_b);
        // These four names cover three cases: an ore with a matching gem, an ore without one, and
        // a gem without an ore.
        for (String name : new String[]{"oreHelperGem", "gemHelperGem", "oreHelperMineral", "gemHelperOrphan"})
            OreDictionary.registerOre(name, stone);
        clearOreDictionaryHandler();
        try {
            OreDictionaryHandler.init();
            assertTrue(OreDictionaryHandler.ores.containsAll(Arrays.asList("oreIron", "oreCopper", "oreHelperGem", "oreHelperMineral")));
            // Each list is expected to hold only names of its own form.
            assertFalse(OreDictionaryHandler.ores.contains("ingotIron"));
            assertTrue(OreDictionaryHandler.ingots.containsAll(Arrays.asList("ingotIron", "ingotCopper")));
            // A form without a matching ore, such as ingotBronze here, dustBronze or
            // gemHelperOrphan, is expected to be left out.
            assertFalse(OreDictionaryHandler.ingots.contains("ingotBronze"));
            assertEquals(Arrays.asList("gemHelperGem"), OreDictionaryHandler.gems);
            assertTrue(OreDictionaryHandler.dusts.containsAll(Arrays.asList("dustIron", "dustRedstone")));
            assertFalse(OreDictionaryHandler.dusts.contains("dustBronze"));
            // An ore is expected among the minerals only when it has a matching gem; oreIron is
            // expected to be left out too.
            assertTrue(OreDictionaryHandler.minerals.contains("oreHelperMineral"));
            assertFalse(OreDictionaryHandler.minerals.contains("oreHelperGem"));
            assertFalse(OreDictionaryHandler.minerals.contains("oreIron"));
        } finally {
            clearOreDictionaryHandler();
        }
    }

    private static void clearOreDictionaryHandler() {
        // Clears the five static lists in place, so each run starts empty and leaves none of its
        // entries behind.
        for (List<String> list : Arrays.asList(OreDictionaryHandler.ores, OreDictionaryHandler.ingots, OreDictionaryHandler.gems,
                OreDictionaryHandler.dusts, OreDictionaryHandler.minerals))
            list.clear();
    }

    @Test
    public void averageColourLeavesOutTransparentAndNearBlackPixels() {
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
        // Only the first three pixels count. 00FFFFFF and FEFFFFFF are not fully opaque, and
        // 0A0A0A is near black. The average of (100,0,200), (200,100,0) and (0,50,100) is
        // (100,50,100).
        int[] pixels = {0xFF6400C8, 0xFFC86400, 0xFF003264, 0x00FFFFFF, 0xFEFFFFFF, 0xFF0A0A0A};
        for (int i = 0; i < pixels.length; i++) image.setRGB(i % 3, i / 3, pixels[i]);
        assertEquals(new Color(100, 50, 100), Util.getAverageColour(image));
        assertEquals(new Color(100, 50, 100), com.galrotor.industrial_utilities.misc.Util.getAverageColour(image));
    }
}
