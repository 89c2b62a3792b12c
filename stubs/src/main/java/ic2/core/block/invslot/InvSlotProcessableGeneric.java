// IC2 replacement: InvSlotProcessableGeneric, an input slot processed by a machine recipe manager.
package ic2.core.block.invslot;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;

public class InvSlotProcessableGeneric extends InvSlotConsumable {
    public final IMachineRecipeManager recipeManager;

    public InvSlotProcessableGeneric(TileEntityInventory base, String name, int oldStartIndex, int count, IMachineRecipeManager recipeManager) {
        super(base, name, oldStartIndex, count);
        this.recipeManager = recipeManager;
    }

    @Override
    public boolean accepts(ItemStack stack) {
        if (stack == null) return false;
        ItemStack probe = stack.func_77946_l();
        probe.field_77994_a = Integer.MAX_VALUE;
        return recipeManager.getOutputFor(probe, false) != null;
    }

    // The recipe output for the input stack, taking nothing; null when none.
    public RecipeOutput process() {
        int index = first();
        return index < 0 ? null : recipeManager.getOutputFor(get(index).func_77946_l(), false);
    }

    // Takes the recipe's input amount off the input stack.
    public void consume() {
        int index = first();
        if (index < 0) return;
        ItemStack stack = get(index);
        recipeManager.getOutputFor(stack, true);
        if (stack.field_77994_a <= 0) put(index, null);
    }

    private int first() {
        for (int i = 0; i < size(); i++) {
            if (get(i) != null) return i;
        }
        return -1;
    }
}
