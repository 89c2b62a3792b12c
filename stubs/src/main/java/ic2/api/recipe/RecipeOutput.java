// IC2 replacement: RecipeOutput, a recipe's result stacks and its metadata.
package ic2.api.recipe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class RecipeOutput {
    public final List<ItemStack> items;
    public final NBTTagCompound metadata;

    public RecipeOutput(NBTTagCompound metadata, ItemStack... items) {
        this.metadata = metadata;
        this.items = Arrays.asList(items);
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
