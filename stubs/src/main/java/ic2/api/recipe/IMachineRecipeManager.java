// IC2 replacement: IMachineRecipeManager, a machine's recipe lookup.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public interface IMachineRecipeManager {
    // Null when nothing matches or the stack is too small; adjustInput takes the recipe's amount off input.
    RecipeOutput getOutputFor(ItemStack input, boolean adjustInput);
}
