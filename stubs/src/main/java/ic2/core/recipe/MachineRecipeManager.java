// IC2 replacement: MachineRecipeManager, a plain working machine recipe list.
package ic2.core.recipe;

import ic2.api.recipe.IMachineRecipeManagerExt;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MachineRecipeManager implements IMachineRecipeManagerExt {
    private final Map<IRecipeInput, RecipeOutput> recipes = new LinkedHashMap<IRecipeInput, RecipeOutput>();

    // A recipe whose input overlaps an existing one replaces it when overwrite is set, else is refused.
    public boolean addRecipe(IRecipeInput input, NBTTagCompound metadata, boolean overwrite, ItemStack... outputs) {
        if (input == null || outputs.length == 0) throw new IllegalArgumentException("bad recipe for " + input);
        ItemStack[] copies = new ItemStack[outputs.length];
        for (int i = 0; i < outputs.length; i++) {
            if (outputs[i] == null) throw new IllegalArgumentException("null output for " + input);
            copies[i] = outputs[i].func_77946_l();
        }
        List<IRecipeInput> clashes = new ArrayList<IRecipeInput>();
        for (IRecipeInput old : recipes.keySet()) {
            if (overlaps(old, input) || overlaps(input, old)) clashes.add(old);
        }
        if (!clashes.isEmpty() && !overwrite) return false;
        for (IRecipeInput old : clashes) recipes.remove(old);
        recipes.put(input, new RecipeOutput(metadata, copies));
        return true;
    }

    private static boolean overlaps(IRecipeInput a, IRecipeInput b) {
        for (ItemStack stack : b.getInputs()) {
            if (a.matches(stack)) return true;
        }
        return false;
    }

    public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
        if (input == null) return null;
        for (Map.Entry<IRecipeInput, RecipeOutput> e : recipes.entrySet()) {
            IRecipeInput in = e.getKey();
            if (!in.matches(input) || input.field_77994_a < in.getAmount()) continue;
            if (adjustInput) input.field_77994_a -= in.getAmount();
            return e.getValue();
        }
        return null;
    }
}
