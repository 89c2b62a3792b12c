// IC2 replacement: SlotInvSlot, a container slot showing one index of an InvSlot.
package ic2.core.slot;

import ic2.core.block.invslot.InvSlot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Unlike IC2's own slot class, this stub does not pass placed stacks or the stack limit to the
 * InvSlot.
 */
public class SlotInvSlot extends Slot {
    public final InvSlot invSlot;
    public final int index;

    public SlotInvSlot(InvSlot invSlot, int index, int x, int y) {
        super(invSlot.base, invSlot.base.getBaseIndex(invSlot) + index, x, y);
        this.invSlot = invSlot;
        this.index = index;
    }

    @Override
    public ItemStack func_75211_c() {
        return invSlot.get(index);
    }

    public boolean func_75214_a(ItemStack stack) {
        return invSlot.accepts(stack);
    }
}
