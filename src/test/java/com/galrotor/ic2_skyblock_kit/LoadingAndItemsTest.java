/*
 * Checks what loading the mod leaves behind and how its resource items behave. The first test
 * checks the mod instance, the config file, the drop tables and the tile entity of each machine
 * block. It then posts a harvest-drops event while a one-entry grass drop table is swapped in. The
 * second test walks the seven resource item forms for Iron, checking name, colour per pass, which
 * resources each form lists, ore dictionary entries and the stack getters on the resource list.
 * Static tables changed here are put back in a finally block, since later tests share them.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.init.ConfigInit;
import com.galrotor.ic2_skyblock_kit.init.ItemInit;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;

import host.Loader;

import ic2.api.crops.CropCard;
import ic2.api.item.IC2Items;
import ic2.core.crop.IC2Crops;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class LoadingAndItemsTest extends HostTest {

    @Test
    public void loadingRegistersBlocksTileEntitiesHandlerAndConfig() {
        assertSame(IndustrialUtilities.instance, Loader.mods.get("IC2_Skyblock_Kit"));
        assertTrue(new File("target/test-config/IC2_Skyblock_Kit.cfg").isFile());
        // Drop lists must exist for dimension keys -1, 0 and 1; other keys may also be present.
        assertTrue(ConfigInit.dropsList.keySet().containsAll(Arrays.asList(-1, 0, 1)));
        // Each pair is a block name with metadata, as the place command takes it, and the tile
        // entity class the console is expected to report for it.
        String[][] blocks = {{"BlockMachinePassive 0", "TileEntityPassiveWA"}, {"BlockMachineManual 0", "TileEntityManualGrinder"},
                {"BlockMachineManual 1", "TileEntityManualMacerator"}, {"BlockMachineElectric 0", "TileEntityElectricWA"},
                {"BlockMachineElectric 1", "TileEntityElectricGrinder"}, {"BlockMachineElectric 2", "TileEntityElectricCG"},
                {"BlockMachineElectric 3", "TileEntityElectricEAF"}, {"BlockMachineIndustrial 0", "TileEntityIndustrialWA"},
                {"BlockMachineIndustrial 1", "TileEntityIndustrialGrinder"}, {"BlockMachineIndustrial 2", "TileEntityIndustrialCG"},
                {"BlockMachineIndustrial 3", "TileEntityIndustrialEAF"}, {"BlockTank 0", "TileEntityTank"},
                {"BlockMobFarm 0", "TileEntityBasicMF"}, {"BlockAdvancedMF 0", "TileEntityAdvancedMF"}};
        for (String[] block : blocks) {
            // The expected line leaves out the metadata: splitting "BlockMachineManual 1" on the
            // space keeps "BlockMachineManual".
            assertEquals("placed IC2_Skyblock_Kit:" + block[0].split(" ")[0] + " with " + block[1] + "\n",
                    run("place 0 0 0 IC2_Skyblock_Kit:" + block[0]));
            // A null id would mean the class was never registered as a tile entity, even though
            // placing worked; the class name is the failure message.
            assertNotNull(block[1], TileEntity.getIdForClass(tileEntity(0, 0, 0).getClass()));
        }

        // grassDrops is shared static state, so a copy is taken before the table is cleared and
        // given one entry of weight 1.0, and the finally block restores it.
        Map<CropCard, Double> saved = new HashMap<>(RecipeInit.grassDrops);
        RecipeInit.grassDrops.clear();
        RecipeInit.grassDrops.put(IC2Crops.cropWheat, 1.0);
        try {
            // The event is posted on both buses, so the check holds whichever bus the handler
            // listens on. Each post gets a new list with one stack, and the handler must empty it.
            for (EventBus bus : new EventBus[]{FMLCommonHandler.instance().bus(), MinecraftForge.EVENT_BUS}) {
                ArrayList<ItemStack> drops = new ArrayList<>();
                drops.add(new ItemStack(Items.field_151014_N));
                bus.post(new BlockEvent.HarvestDropsEvent(0, 5, 0, console.world, Blocks.field_150329_H, 0, drops, console.player));
                assertTrue(drops.isEmpty());
            }
        } finally {
            RecipeInit.grassDrops.clear();
            RecipeInit.grassDrops.putAll(saved);
        }
    }

    @Test
    public void resourceItemsNameColourListAndRegisterEachResource() {
        List<ResourceList.Resource> resources = ResourceList.RESOURCE_LIST;
        int iron = resources.indexOf(ResourceList.Iron);
        int bronze = resources.indexOf(ResourceList.Bronze);
        int diamond = resources.indexOf(ResourceList.Diamond);
        Item[] items = {ItemInit.tiny_crushed_ore, ItemInit.crushed_ore, ItemInit.tiny_purified_crushed_ore,
                ItemInit.purified_crushed_ore, ItemInit.tiny_dust, ItemInit.dust, ItemInit.ingot};
        String[] names = {"Tiny Pile of Crushed Iron Ore", "Crushed Iron Ore", "Tiny Pile of Purified Crushed Iron Ore",
                "Purified Crushed Iron Ore", "Tiny Pile of Iron Dust", "Iron Dust", "Iron Ingot"};
        String[] oreNames = {"crushedTiny", "crushed", "crushedPurifiedTiny", "crushedPurified", "dustTiny", "dust", "ingot"};
        // Colours are compared without the alpha byte, since the mask keeps only the low 24 bits.
        int colour = ResourceList.Iron.getColor().getRGB() & 0xFFFFFF, white = 0xFFFFFF;
        // Row i gives the expected colour for passes 0 and 1 of item i. The two crushed forms tint
        // only the second pass, the purified and dust forms tint both, and the ingot tints only
        // the first.
        int[][] passes = {{white, colour}, {white, colour}, {colour, colour}, {colour, colour}, {colour, colour},
                {colour, colour}, {colour, white}};
        // These are the forms that list a sub-item for Bronze and for Diamond: Bronze only as tiny
        // dust, dust and ingot, and Diamond in every form but the ingot.
        boolean[] bronzeListed = {false, false, false, false, true, true, true};
        boolean[] diamondListed = {true, true, true, true, true, true, false};
        for (int i = 0; i < items.length; i++) {
            // The damage value of every resource stack is the resource's position in
            // RESOURCE_LIST.
            ItemStack stack = new ItemStack(items[i], 1, iron);
            assertEquals(names[i], stack.func_82833_r());
            assertEquals(names[i], passes[i][0], items[i].func_82790_a(stack, 0) & 0xFFFFFF);
            assertEquals(names[i], passes[i][1], items[i].func_82790_a(stack, 1) & 0xFFFFFF);
            List<ItemStack> listed = new ArrayList<>();
            // The item's sub-item list is gathered and reduced to its set of damage values, so
            // duplicates and order do not matter.
            items[i].func_150895_a(items[i], null, listed);
            Set<Integer> damages = new HashSet<>();
            for (ItemStack sub : listed) damages.add(sub.func_77960_j());
            assertTrue(names[i], damages.contains(iron));
            assertEquals(names[i], bronzeListed[i], damages.contains(bronze));
            assertEquals(names[i], diamondListed[i], damages.contains(diamond));
            // Each form must be in the ore dictionary under its prefix followed by Iron, for
            // example crushedPurifiedTiny plus Iron gives crushedPurifiedTinyIron.
            assertTrue(names[i], contains(OreDictionary.getOres(oreNames[i] + "Iron"), stack));
        }
        // The ingot with damage 0 must be registered as ingotAluminum.
        assertTrue(contains(OreDictionary.getOres("ingotAluminum"), new ItemStack(ItemInit.ingot, 1, 0)));

        // Resources that already have an item return it instead of the mod's own: Iron's ingot,
        // Redstone's dust, and Uranium's dust, which must match IC2's Uran238 item.
        assertSame(Items.field_151042_j, ResourceList.Iron.getIngot().func_77973_b());
        assertSame(Items.field_151137_ax, ResourceList.Redstone.getDust().func_77973_b());
        assertSame(IC2Items.getItem("Uran238").func_77973_b(), ResourceList.Uranium.getDust().func_77973_b());
        // Copper has no such item here, so its ingot is the mod's ingot with Copper's list index
        // as damage.
        ItemStack copperIngot = ResourceList.Copper.getIngot();
        assertSame(ItemInit.ingot, copperIngot.func_77973_b());
        assertEquals(resources.indexOf(ResourceList.Copper), copperIngot.func_77960_j());
        assertSame(ItemInit.tiny_crushed_ore, ResourceList.Iron.getTinyCrushedOre().func_77973_b());
    }

    /**
     * Matches on item and damage only, ignoring stack size and NBT.
     */
    private static boolean contains(List<ItemStack> stacks, ItemStack wanted) {
        for (ItemStack stack : stacks)
            if (stack.func_77973_b() == wanted.func_77973_b() && stack.func_77960_j() == wanted.func_77960_j()) return true;
        return false;
    }
}
