// IC2 replacement: InvSlotConsumableLiquid, slots for fluid cells, with IC2's cell <-> fluid table.
package ic2.core.block.invslot;

import ic2.api.item.IC2Items;
import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public abstract class InvSlotConsumableLiquid extends InvSlotConsumable {
    // Drain: empty full cells into a tank; Fill: fill empty cells from a tank.
    public enum OpType {
        Drain, Fill, Both, None
    }

    private static final String[][] CELLS = {{"waterCell", "water"}, {"lavaCell", "lava"}};
    public final OpType opType;

    public InvSlotConsumableLiquid(TileEntityInventory base, String name, int oldStartIndex, Access access, int count, InvSide preferredSide, OpType opType) {
        super(base, name, oldStartIndex, access, count, preferredSide);
        this.opType = opType;
    }

    @Override
    public boolean accepts(ItemStack stack) {
        boolean full = fluidOf(stack) != null;
        boolean empty = isEmptyCell(stack);
        return opType == OpType.Drain ? full : opType == OpType.Fill ? empty : opType == OpType.Both && (full || empty);
    }

    // The fluid in a filled cell (1000 mB), or null.
    public static Fluid fluidOf(ItemStack stack) {
        for (String[] cell : CELLS) {
            if (stack != null && StackUtil.isStackEqual(stack, IC2Items.getItem(cell[0]))) return FluidRegistry.getFluid(cell[1]);
        }
        return null;
    }

    public static boolean isEmptyCell(ItemStack stack) {
        return stack != null && StackUtil.isStackEqual(stack, IC2Items.getItem("cell"));
    }

    // A cell filled with the fluid, or null when there is no such cell.
    public static ItemStack filledCell(Fluid fluid) {
        for (String[] cell : CELLS) {
            if (fluid != null && fluid.getName().equals(cell[1])) return IC2Items.getItem(cell[0]);
        }
        return null;
    }
}
