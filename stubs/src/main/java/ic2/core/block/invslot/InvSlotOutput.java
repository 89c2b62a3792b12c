// IC2 replacement: InvSlotOutput, a machine's output stacks, filled by merging then by empty places.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InvSlotOutput extends InvSlot {
    public InvSlotOutput(TileEntityInventory base, String name, int oldStartIndex, int count) {
        super(base, name, oldStartIndex, Access.O, count);
    }

    public boolean canAdd(ItemStack stack) {
        return canAdd(Collections.singletonList(stack));
    }

    public boolean canAdd(List<ItemStack> stacks) {
        return add(stacks, true) == 0;
    }

    // Returns how many items did not fit.
    public int add(ItemStack stack) {
        return add(Collections.singletonList(stack), false);
    }

    public int add(List<ItemStack> stacks) {
        return add(stacks, false);
    }

    private int add(List<ItemStack> stacks, boolean simulate) {
        ItemStack[] work = new ItemStack[size()];
        for (int i = 0; i < work.length; i++) work[i] = get(i) == null ? null : get(i).func_77946_l();
        int left = 0;
        for (ItemStack stack : stacks) {
            if (stack != null) left += stack.field_77994_a - StackUtil.insert(work, stack);
        }
        if (!simulate) {
            for (int i = 0; i < work.length; i++) put(i, work[i]);
        }
        return left;
    }
}
