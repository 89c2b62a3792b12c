// Stand-in for Forge's IFluidTank: only what the mod and the host use.
package net.minecraftforge.fluids;

public interface IFluidTank {
    FluidStack getFluid();

    int getFluidAmount();

    int getCapacity();

    FluidTankInfo getInfo();

    int fill(FluidStack resource, boolean doFill);

    FluidStack drain(int maxDrain, boolean doDrain);
}
