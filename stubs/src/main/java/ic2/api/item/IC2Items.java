// IC2 replacement: IC2Items, IC2's item and block stacks by name.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class IC2Items {
    private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

    private IC2Items() {
    }

    // A fresh copy, or null for a name IC2 has not registered.
    public static ItemStack getItem(String name) {
        ItemStack stack = items.get(name);
        return stack == null ? null : stack.func_77946_l();
    }

    // (IC2) called while IC2 registers its items.
    public static void put(String name, ItemStack stack) {
        items.put(name, stack.func_77946_l());
    }
}
