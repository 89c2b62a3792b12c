/*
 * Gives an electric machine one fluid tank of tankSize buckets, saved under the "tank" NBT key
 * beside the parent's data. The tank is exposed through Forge's IFluidHandler, where canFill and
 * canDrain decide whether the three transfer methods touch it. gaugeLiquidScaled turns its fill
 * level into a length for display.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Base for electric machines with one output tank of tankSize buckets. Pipes may drain the tank;
 * nothing fills it from outside.
 */
public abstract class TileEntityMachineElectricTank extends TileEntityMachineElectric implements IFluidHandler {

    protected FluidTank tank;

    public TileEntityMachineElectricTank(int tier, int progressCost, int progressNeeded, int tankSize) {
        super(tier, progressCost, progressNeeded);
        // tankSize counts buckets of 1000 mB, so 16 gives a 16000 mB tank.
        this.tank = new FluidTank(tankSize * 1000);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Reads the same "tank" compound that the write method stores; super runs first so the
        // parent's state loads as usual.
        this.tank.readFromNBT(nbt.func_74775_l("tank"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagCompound tankTag = new NBTTagCompound();
        this.tank.writeToNBT(tankTag);
        nbt.func_74782_a("tank", tankTag);
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        // canFill returns false for every fluid, so this gives 0 and the tank is never touched.
        return !this.canFill(from, resource.getFluid()) ? 0 : this.tank.fill(resource, doFill);
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        // Only a request naming the fluid now held is served. A different fluid or an empty tank
        // gives null.
        if (resource != null && resource.isFluidEqual(this.tank.getFluid())) {
            return !this.canDrain(from, resource.getFluid()) ? null : this.tank.drain(resource.amount, doDrain);
        } else {
            return null;
        }
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        // Drains up to maxDrain of whatever is held. FluidTank caps the amount at what the tank
        // contains.
        return !this.canDrain(from, null) ? null : this.tank.drain(maxDrain, doDrain);
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        return false;
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return true;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        return new FluidTankInfo[]{this.tank.getInfo()};
    }

    public FluidTank getTank() {
        return this.tank;
    }

    public int gaugeLiquidScaled(int scale) {
        // Empty and full are handled first, so the result stays between 0 and scale. Otherwise
        // integer division rounds down: 7600 of 16000 mB at scale 100 gives 47.
        if (this.tank.getFluidAmount() <= 0) {
            return 0;
        } else if (this.tank.getFluidAmount() >= this.tank.getCapacity()) {
            return scale;
        }
        return this.tank.getFluidAmount() * scale / this.tank.getCapacity();
    }
}
