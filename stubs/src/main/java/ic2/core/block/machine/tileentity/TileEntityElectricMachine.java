// IC2 replacement: TileEntityElectricMachine, an inventory that stores energy fed to it as an energy sink.
package ic2.core.block.machine.tileentity;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityElectricMachine extends TileEntityInventory {
    protected double energy;
    protected int maxEnergy;
    protected final int tier;
    protected final boolean allowRedstone;
    public final InvSlot dischargeSlot;

    public TileEntityElectricMachine(int maxEnergy, int tier, int oldDischargeIndex, boolean allowRedstone) {
        this.maxEnergy = maxEnergy;
        this.tier = tier;
        this.allowRedstone = allowRedstone;
        // No batteries exist here, so the discharge slot takes nothing.
        this.dischargeSlot = new InvSlot(this, "discharge", oldDischargeIndex, InvSlot.Access.NONE, 1) {
            @Override
            public boolean accepts(ItemStack stack) {
                return false;
            }
        };
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        energy = nbt.func_74769_h("energy");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74780_a("energy", energy);
    }

    public double getDemandedEnergy() {
        return Math.max(0, maxEnergy - energy);
    }

    // Takes what fits and returns the rest.
    public double injectEnergy(ForgeDirection from, double amount, double voltage) {
        double taken = Math.min(amount, getDemandedEnergy());
        energy += taken;
        return amount - taken;
    }
}
