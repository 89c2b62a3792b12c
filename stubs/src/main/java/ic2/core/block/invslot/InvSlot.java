// IC2 replacement: InvSlot, a named group of stacks in a TileEntityInventory.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;

public class InvSlot {
    public enum Access {
        NONE, I, O, IO;

        public boolean isInput() {
            return this == I || this == IO;
        }
    }

    public enum InvSide {
        ANY, TOP, BOTTOM, SIDE
    }

    public final TileEntityInventory base;
    public final String name;
    public final int oldStartIndex;
    public final Access access;
    public final InvSide preferredSide;
    private final ItemStack[] contents;

    public InvSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count) {
        this(base, name, oldStartIndex, access, count, InvSide.ANY);
    }

    public InvSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count, InvSide preferredSide) {
        this.base = base;
        this.name = name;
        this.oldStartIndex = oldStartIndex;
        this.access = access;
        this.preferredSide = preferredSide;
        this.contents = new ItemStack[count];
        base.addInvSlot(this);
    }

    public int size() {
        return contents.length;
    }

    public ItemStack get(int index) {
        return contents[index];
    }

    public void put(int index, ItemStack stack) {
        contents[index] = stack;
    }

    public boolean isEmpty() {
        for (ItemStack stack : contents) {
            if (stack != null) return false;
        }
        return true;
    }

    public boolean accepts(ItemStack stack) {
        return true;
    }
}
