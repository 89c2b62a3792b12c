// Stand-in for Minecraft 1.7.10's FurnaceRecipes: only what the mod and the host use.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

    /**
     * Starts empty: real FurnaceRecipes preloads vanilla smelting recipes.
     */
    private final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /**
     * Ignores xp, which real FurnaceRecipes stores per output.
     */
    public void func_151394_a(ItemStack in, ItemStack out, float xp) {
        recipes.add(new ItemStack[] {in, out});
    }

    public ItemStack func_151395_a(ItemStack in) {
        if (in == null) {
            return null;
        }
        for (ItemStack[] recipe : recipes) {
            ItemStack key = recipe[0];
            if (key.func_77973_b() == in.func_77973_b()
                    && (key.func_77960_j() == 32767 || key.func_77960_j() == in.func_77960_j())) {
                return recipe[1];
            }
        }
        return null;
    }
}
