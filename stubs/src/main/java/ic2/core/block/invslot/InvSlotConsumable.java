// IC2 replacement: InvSlotConsumable, input slots a machine takes items from.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;

public abstract class InvSlotConsumable extends InvSlot {
    public InvSlotConsumable(TileEntityInventory base, String name, int oldStartIndex, int count) {
        this(base, name, oldStartIndex, Access.I, count, InvSide.TOP);
    }

    public InvSlotConsumable(TileEntityInventory base, String name, int oldStartIndex, Access access, int count, InvSide preferredSide) {
        super(base, name, oldStartIndex, access, count, preferredSide);
    }

    @Override
    public abstract boolean accepts(ItemStack stack);

    public ItemStack consume(int amount) {
        return consume(amount, false, false);
    }

    // Takes `amount` of the first accepted kind of stack; null when the slot holds fewer.
    public ItemStack consume(int amount, boolean simulate, boolean consumeContainers) {
        ItemStack kind = null;
        int found = 0;
        for (int i = 0; i < size(); i++) {
            ItemStack stack = get(i);
            if (stack == null || stack.field_77994_a <= 0 || !accepts(stack)) continue;
            if (kind == null) kind = stack;
            if (StackUtil.isStackEqual(stack, kind)) found += stack.field_77994_a;
        }
        if (kind == null || found < amount) return null;
        ItemStack taken = kind.func_77946_l();
        taken.field_77994_a = amount;
        for (int i = 0, left = amount; i < size() && left > 0 && !simulate; i++) {
            ItemStack stack = get(i);
            if (stack == null || !accepts(stack) || !StackUtil.isStackEqual(stack, taken)) continue;
            int n = Math.min(left, stack.field_77994_a);
            stack.field_77994_a -= n;
            left -= n;
            // In this stub, used-up stacks are simply cleared and consumeContainers is never read,
            // unlike IC2, which leaves the item's container item in the slot unless
            // consumeContainers is true.
            if (stack.field_77994_a <= 0) put(i, null);
        }
        return taken;
    }
}
