// IC2 replacement: IRecipeInput, what a machine recipe takes.
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRecipeInput {
    boolean matches(ItemStack subject);

    int getAmount();

    List<ItemStack> getInputs();
}
