// Stand-in for Forge's FluidTankInfo: only what the mod and the host use.
package net.minecraftforge.fluids;

public class FluidTankInfo {
    public final FluidStack fluid;
    public final int capacity;

    public FluidTankInfo(FluidStack fluid, int capacity) {
        this.fluid = fluid;
        this.capacity = capacity;
    }

    public FluidTankInfo(IFluidTank tank) {
        this(tank.getFluid() == null ? null : tank.getFluid().copy(), tank.getCapacity());
    }
}
