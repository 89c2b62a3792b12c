// IC2 replacement: InvSlotConsumableLiquidByTank, a cell slot moving 1000 mB at a time between cells and a tank.
package ic2.core.block.invslot;

import ic2.api.item.IC2Items;
import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidTank;

import org.apache.commons.lang3.mutable.MutableObject;

public class InvSlotConsumableLiquidByTank extends InvSlotConsumableLiquid {
    public final IFluidTank tank;

    public InvSlotConsumableLiquidByTank(TileEntityInventory base, String name, int oldStartIndex, Access access, int count, InvSide preferredSide, OpType opType, IFluidTank tank) {
        super(base, name, oldStartIndex, access, count, preferredSide, opType);
        this.tank = tank;
    }

    // Fills one empty cell from the tank; the full cell goes to output.
    public boolean transferFromTank(IFluidTank tank, MutableObject<ItemStack> output, boolean simulate) {
        if (opType != OpType.Fill && opType != OpType.Both) return false;
        FluidStack drained = tank.drain(1000, false);
        if (drained == null || drained.amount < 1000) return false;
        // In this stub, only water and lava cells come out, through the fixed table in
        // InvSlotConsumableLiquid, so any other fluid in the tank is refused; IC2 fills any
        // registered fluid container instead.
        ItemStack full = filledCell(drained.getFluid());
        int index = find(false);
        if (full == null || index < 0) return false;
        if (!simulate) {
            tank.drain(1000, true);
            takeOne(index);
        }
        if (output != null) output.setValue(full);
        return true;
    }

    // Empties one full cell into the tank when all 1000 mB fit; the empty cell goes to output.
    public boolean transferToTank(IFluidTank tank, MutableObject<ItemStack> output, boolean simulate) {
        if (opType != OpType.Drain && opType != OpType.Both) return false;
        int index = find(true);
        if (index < 0) return false;
        FluidStack fluid = new FluidStack(fluidOf(get(index)), 1000);
        if (tank.fill(fluid, false) < 1000) return false;
        if (!simulate) {
            tank.fill(fluid, true);
            takeOne(index);
        }
        if (output != null) output.setValue(IC2Items.getItem("cell"));
        return true;
    }

    private int find(boolean full) {
        for (int i = 0; i < size(); i++) {
            ItemStack stack = get(i);
            if (stack != null && stack.field_77994_a > 0 && (full ? fluidOf(stack) != null : isEmptyCell(stack))) return i;
        }
        return -1;
    }

    private void takeOne(int index) {
        ItemStack stack = get(index);
        if (--stack.field_77994_a <= 0) put(index, null);
    }
}
