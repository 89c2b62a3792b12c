// IC2 replacement: StackUtil, stack comparison, inserting into InvSlots and dropping stacks in the world.
package ic2.core.util;

import ic2.api.Direction;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public final class StackUtil {
    private StackUtil() {
    }

    // Same item and damage; two nulls are equal.
    public static boolean isStackEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
    }

    // Same item, and same damage unless the pattern's damage is the wildcard 32767.
    public static boolean matchesPattern(ItemStack pattern, ItemStack stack) {
        return pattern != null && stack != null && pattern.func_77973_b() == stack.func_77973_b()
                && (pattern.func_77960_j() == OreDictionary.WILDCARD_VALUE || pattern.func_77960_j() == stack.func_77960_j());
    }

    // Stacks that can share one place: same item, damage and tag.
    public static boolean canMerge(ItemStack a, ItemStack b) {
        if (!isStackEqual(a, b)) return false;
        return a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p());
    }

    // Puts copies of `stack` into `slots` (merging first, then empty places); returns how many went in.
    public static int insert(ItemStack[] slots, ItemStack stack) {
        int left = stack.field_77994_a;
        int max = stack.func_77976_d();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < slots.length && left > 0; i++) {
                ItemStack cur = slots[i];
                if (pass == 0 && cur != null && canMerge(cur, stack) && cur.field_77994_a < max) {
                    int n = Math.min(left, max - cur.field_77994_a);
                    cur.field_77994_a += n;
                    left -= n;
                } else if (pass == 1 && cur == null) {
                    slots[i] = stack.func_77946_l();
                    slots[i].field_77994_a = Math.min(left, max);
                    left -= slots[i].field_77994_a;
                }
            }
        }
        return stack.field_77994_a - left;
    }

    // Into the InvSlots that take input and accept the stack; `stack` itself is left unchanged.
    public static int putInInventory(TileEntity te, Direction dir, ItemStack stack, boolean simulate) {
        if (stack == null || stack.field_77994_a <= 0 || !(te instanceof TileEntityInventory)) return 0;
        List<InvSlot> slots = new ArrayList<InvSlot>();
        List<ItemStack> work = new ArrayList<ItemStack>();
        for (InvSlot slot : ((TileEntityInventory) te).getInvSlots()) {
            if (!slot.access.isInput() || !slot.accepts(stack)) continue;
            slots.add(slot);
            for (int i = 0; i < slot.size(); i++) work.add(slot.get(i) == null ? null : slot.get(i).func_77946_l());
        }
        ItemStack[] places = work.toArray(new ItemStack[work.size()]);
        int moved = insert(places, stack);
        if (!simulate && moved > 0) {
            int k = 0;
            for (InvSlot slot : slots) {
                for (int i = 0; i < slot.size(); i++) slot.put(i, places[k++]);
            }
        }
        return moved;
    }

    public static void dropAsEntity(World world, int x, int y, int z, ItemStack stack) {
        if (stack == null) return;
        world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack.func_77946_l()));
    }
}
