// IC2 replacement: RecipeInputItemStack, a recipe input of one item (damage 32767 = any damage).
package ic2.api.recipe;

import ic2.core.util.StackUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeInputItemStack implements IRecipeInput {
    public final ItemStack input;
    public final int amount;

    public RecipeInputItemStack(ItemStack input, int amount) {
        this.input = input.func_77946_l();
        this.amount = amount;
    }

    public boolean matches(ItemStack subject) {
        return StackUtil.matchesPattern(input, subject);
    }

    public int getAmount() {
        return amount;
    }

    public List<ItemStack> getInputs() {
        return Collections.singletonList(input.func_77946_l());
    }

    @Override
    public String toString() {
        return amount + " x " + input;
    }
}
