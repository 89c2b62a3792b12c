// Stand-in for Forge's FluidTank: only what the mod and the host use.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank implements IFluidTank {
    private FluidStack fluid;
    private final int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public FluidStack getFluid() {
        return fluid;
    }

    public void setFluid(FluidStack fluid) {
        // Forge's setFluid stores its argument as given, but this stub stores null for a zero or
        // negative amount.
        this.fluid = fluid == null || fluid.amount <= 0 ? null : fluid;
    }

    @Override
    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public FluidTankInfo getInfo() {
        return new FluidTankInfo(this);
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0 || (fluid != null && !fluid.isFluidEqual(resource))) {
            return 0;
        }
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        // Forge's tank can post fill and drain events for an attached tile entity, but this stub
        // posts none.
        if (doFill && filled > 0) {
            if (fluid == null) {
                fluid = new FluidStack(resource.getFluid(), filled);
            } else {
                fluid.amount += filled;
            }
        }
        return filled;
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) {
        int drained = Math.min(maxDrain, getFluidAmount());
        if (drained <= 0) {
            return null;
        }
        FluidStack out = new FluidStack(fluid.getFluid(), drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) {
                fluid = null;
            }
        }
        return out;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        setFluid(nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) {
            fluid.writeToNBT(nbt);
        } else {
            nbt.func_74778_a("Empty", "");
        }
        return nbt;
    }
}
