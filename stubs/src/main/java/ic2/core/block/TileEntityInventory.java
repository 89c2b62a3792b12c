// IC2 replacement: TileEntityInventory, a tile entity whose inventory is its InvSlots, flattened in oldStartIndex order.
package ic2.core.block;

import ic2.core.block.invslot.InvSlot;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityInventory extends TileEntityBlock implements IInventory {
    // In creation order; getInvSlots() gives inventory order.
    public final List<InvSlot> invSlots = new ArrayList<InvSlot>();

    // Called by each InvSlot's constructor.
    public void addInvSlot(InvSlot invSlot) {
        invSlots.add(invSlot);
    }

    // The slots in inventory order: by oldStartIndex, then creation order.
    public List<InvSlot> getInvSlots() {
        List<InvSlot> sorted = new ArrayList<InvSlot>(invSlots);
        sorted.sort(Comparator.comparingInt(s -> s.oldStartIndex));
        return sorted;
    }

    // The inventory index of the slot's first stack.
    public int getBaseIndex(InvSlot invSlot) {
        int index = 0;
        for (InvSlot s : getInvSlots()) {
            if (s == invSlot) return index;
            index += s.size();
        }
        throw new IllegalArgumentException("InvSlot " + invSlot.name + " is not in this inventory");
    }

    public int func_70302_i_() {
        int size = 0;
        for (InvSlot s : invSlots) size += s.size();
        return size;
    }

    public ItemStack func_70301_a(int index) {
        for (InvSlot s : getInvSlots()) {
            if (index < s.size()) return s.get(index);
            index -= s.size();
        }
        return null;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (InvSlot s : getInvSlots()) {
            if (index < s.size()) {
                s.put(index, stack);
                return;
            }
            index -= s.size();
        }
    }

    public abstract String func_145825_b();

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        NBTTagCompound all = nbt.func_74775_l("InvSlots");
        for (InvSlot s : invSlots) {
            NBTTagCompound tag = all.func_74775_l(s.name);
            for (int i = 0; i < s.size(); i++) {
                String key = String.valueOf(i);
                s.put(i, tag.func_74764_b(key) ? ItemStack.func_77949_a(tag.func_74775_l(key)) : null);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagCompound all = new NBTTagCompound();
        for (InvSlot s : invSlots) {
            NBTTagCompound tag = new NBTTagCompound();
            for (int i = 0; i < s.size(); i++) {
                if (s.get(i) != null) tag.func_74782_a(String.valueOf(i), s.get(i).func_77955_b(new NBTTagCompound()));
            }
            all.func_74782_a(s.name, tag);
        }
        nbt.func_74782_a("InvSlots", all);
    }
}
