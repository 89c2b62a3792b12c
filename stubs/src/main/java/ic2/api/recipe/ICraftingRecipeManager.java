// IC2 replacement: ICraftingRecipeManager, IC2's shaped crafting recipes.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public interface ICraftingRecipeManager {
    // 3 row strings of 3 characters, then character -> ItemStack or ore-dictionary name; ' ' is empty.
    void addRecipe(ItemStack output, Object... input);

    // (host) The output for a 3x3 grid given row by row (null = empty cell), or null when no recipe matches.
    ItemStack getOutputFor(ItemStack[] grid);
}
