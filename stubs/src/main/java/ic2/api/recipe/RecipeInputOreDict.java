// IC2 replacement: RecipeInputOreDict, a recipe input of anything registered under an ore name.
package ic2.api.recipe;

import ic2.core.util.StackUtil;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInputOreDict implements IRecipeInput {
    public final String input;
    public final int amount;

    public RecipeInputOreDict(String input, int amount) {
        this.input = input;
        this.amount = amount;
    }

    public boolean matches(ItemStack subject) {
        for (ItemStack ore : OreDictionary.getOres(input)) {
            if (StackUtil.matchesPattern(ore, subject)) return true;
        }
        return false;
    }

    public int getAmount() {
        return amount;
    }

    public List<ItemStack> getInputs() {
        return OreDictionary.getOres(input);
    }

    @Override
    public String toString() {
        return amount + " x " + input;
    }
}
