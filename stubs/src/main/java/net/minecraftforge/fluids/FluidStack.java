// Stand-in for Forge's FluidStack: only what the mod and the host use.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public int getFluidID() {
        return fluid.getID();
    }

    public boolean isFluidEqual(FluidStack other) {
        // Compares only the fluid; Forge's isFluidEqual also requires equal NBT tags, which this
        // stub lacks.
        return other != null && other.fluid == fluid;
    }

    public FluidStack copy() {
        return new FluidStack(fluid, amount);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        Fluid fluid = nbt == null ? null : FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }
}
