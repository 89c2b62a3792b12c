// IC2 replacement: InvSlotConsumableItemStack, input slots that accept only the given stacks.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;

public class InvSlotConsumableItemStack extends InvSlotConsumable {
    private final ItemStack[] accepted;

    public InvSlotConsumableItemStack(TileEntityInventory base, String name, int oldStartIndex, int count, ItemStack... accepted) {
        super(base, name, oldStartIndex, count);
        this.accepted = new ItemStack[accepted.length];
        for (int i = 0; i < accepted.length; i++) this.accepted[i] = accepted[i].func_77946_l();
    }

    @Override
    public boolean accepts(ItemStack stack) {
        for (ItemStack pattern : accepted) {
            if (StackUtil.matchesPattern(pattern, stack)) return true;
        }
        return false;
    }
}
