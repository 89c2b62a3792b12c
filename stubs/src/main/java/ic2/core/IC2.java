// IC2 replacement: the IC2 mod itself (its items, blocks, ore names and recipes) and its shared statics.
package ic2.core;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.IC2Items;
import ic2.api.recipe.IMachineRecipeManagerExt;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;
import ic2.core.item.ItemCropSeed;
import ic2.core.network.NetworkManager;
import ic2.core.recipe.CraftingRecipeManager;
import ic2.core.recipe.MachineRecipeManager;
import ic2.core.util.SideGateway;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "IC2", name = "IndustrialCraft 2", version = "2.2-standin")
public class IC2 {
    public static final Random random = new Random();
    public static CreativeTabs tabIC2 = new CreativeTabs("IC2");
    public static Platform platform = new Platform();
    public static SideGateway<NetworkManager> network = new SideGateway<NetworkManager>(new NetworkManager());

    private static final String[] ITEMS = {"iridiumOre", "smallUran235", "Uran238", "cell", "waterCell", "lavaCell",
            "plateadviron", "carbonPlate", "advancedAlloy", "elemotor", "electronicCircuit", "coil", "stoneDust"};
    // IC2's machine block: one item, the kind by damage.
    private static final String[] MACHINES = {"machine", "electroFurnace", "macerator", "advancedMachine"};
    private static final int[] MACHINE_META = {0, 2, 3, 12};
    private static final String[] ORES = {"Copper", "Tin", "Lead", "Uranium"};

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        for (String name : ITEMS) {
            Item item = new Item().func_77655_b(name).func_77637_a(tabIC2);
            GameRegistry.registerItem(item, name);
            IC2Items.put(name, new ItemStack(item));
        }
        ItemCropSeed.instance = new ItemCropSeed();
        ItemCropSeed.instance.func_77655_b("cropSeed").func_77625_d(1);
        GameRegistry.registerItem(ItemCropSeed.instance, "cropSeed");

        Block machine = new BlockMachine().func_149711_c(2.0F).func_149647_a(tabIC2).func_149672_a(Block.field_149777_j)
                .func_149663_c("blockMachine");
        GameRegistry.registerBlock(machine, ItemMachine.class, "blockMachine");
        for (int i = 0; i < MACHINES.length; i++) IC2Items.put(MACHINES[i], new ItemStack(machine, 1, MACHINE_META[i]));

        for (String ore : ORES) {
            Block block = new Block(Material.field_151576_e).func_149711_c(3.0F).func_149647_a(tabIC2)
                    .func_149672_a(Block.field_149769_e).func_149663_c("blockOre" + ore);
            GameRegistry.registerBlock(block, "blockOre" + ore);
            OreDictionary.registerOre("ore" + ore, new ItemStack(block));
        }

        // Only the macerator gets recipes in this stub, just stone to cobblestone and cobblestone
        // to sand; the compressor, ore-washing, centrifuge and advRecipes managers stay empty,
        // whereas IC2 fills each of them with its own recipes at start-up.
        Recipes.macerator = new MachineRecipeManager();
        Recipes.compressor = new MachineRecipeManager();
        Recipes.oreWashing = new MachineRecipeManager();
        Recipes.centrifuge = new MachineRecipeManager();
        Recipes.advRecipes = new CraftingRecipeManager();
        IMachineRecipeManagerExt macerator = (IMachineRecipeManagerExt) Recipes.macerator;
        macerator.addRecipe(new RecipeInputItemStack(new ItemStack(Blocks.field_150348_b), 1), null, false, new ItemStack(Blocks.field_150347_e));
        macerator.addRecipe(new RecipeInputItemStack(new ItemStack(Blocks.field_150347_e), 1), null, false, new ItemStack(Blocks.field_150354_m));
    }

    public static class BlockMachine extends Block {
        public BlockMachine() {
            super(Material.field_151573_f);
        }

        @Override
        public int func_149692_a(int meta) {
            return meta;
        }
    }

    public static class ItemMachine extends ItemBlock {
        public ItemMachine(Block block) {
            super(block);
            func_77627_a(true);
        }

        @Override
        public int func_77647_b(int damage) {
            return damage;
        }

        @Override
        public String func_77667_c(ItemStack stack) {
            return field_150939_a.func_149739_a() + "." + stack.func_77960_j();
        }
    }
}
