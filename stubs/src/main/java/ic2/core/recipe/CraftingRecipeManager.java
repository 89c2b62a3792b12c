// IC2 replacement: CraftingRecipeManager, IC2's shaped 3x3 crafting recipes, with a grid evaluator for the host.
package ic2.core.recipe;

import ic2.api.recipe.ICraftingRecipeManager;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingRecipeManager implements ICraftingRecipeManager {
    private final List<ItemStack> outputs = new ArrayList<ItemStack>();
    // Per recipe 9 cells: null (empty), an ItemStack, or an ore-dictionary name.
    private final List<Object[]> patterns = new ArrayList<Object[]>();

    public void addRecipe(ItemStack output, Object... input) {
        if (output == null) throw new IllegalArgumentException("null recipe output");
        List<String> rows = new ArrayList<String>();
        int i = 0;
        for (; i < input.length && input[i] instanceof String; i++) rows.add((String) input[i]);
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i + 1 < input.length; i += 2) {
            Object value = input[i + 1];
            if (!(input[i] instanceof Character) || !(value instanceof ItemStack || value instanceof String)) {
                throw new IllegalArgumentException("bad recipe key " + input[i] + " -> " + value + " for " + output);
            }
            keys.put((Character) input[i], value instanceof ItemStack ? ((ItemStack) value).func_77946_l() : value);
        }
        // Only exactly three rows of three characters pass here, while IC2's shaped recipes also
        // take smaller shapes.
        if (i != input.length || rows.size() != 3) throw new IllegalArgumentException("bad recipe shape for " + output);
        Object[] cells = new Object[9];
        for (int r = 0; r < 3; r++) {
            if (rows.get(r).length() != 3) throw new IllegalArgumentException("bad recipe row \"" + rows.get(r) + "\"");
            for (int c = 0; c < 3; c++) {
                char ch = rows.get(r).charAt(c);
                if (ch == ' ') continue;
                cells[r * 3 + c] = keys.get(ch);
                if (cells[r * 3 + c] == null) throw new IllegalArgumentException("no key for '" + ch + "' in recipe for " + output);
            }
        }
        outputs.add(output.func_77946_l());
        patterns.add(cells);
    }

    public ItemStack getOutputFor(ItemStack[] grid) {
        for (int r = 0; r < patterns.size(); r++) {
            boolean ok = true;
            for (int k = 0; k < 9 && ok; k++) {
                ItemStack stack = k < grid.length ? grid[k] : null;
                if (stack != null && stack.field_77994_a <= 0) stack = null;
                ok = cellMatches(patterns.get(r)[k], stack);
            }
            if (ok) return outputs.get(r).func_77946_l();
        }
        return null;
    }

    private static boolean cellMatches(Object cell, ItemStack stack) {
        if (cell == null) return stack == null;
        if (cell instanceof ItemStack) return StackUtil.matchesPattern((ItemStack) cell, stack);
        for (ItemStack ore : OreDictionary.getOres((String) cell)) {
            if (StackUtil.matchesPattern(ore, stack)) return true;
        }
        return false;
    }

    public int size() {
        return outputs.size();
    }
}
