/*
 * Tile entity of a water collector. On each server update, while func_76059_o on the world info is
 * true and the tank has room, it adds 5 mB of water to a 1000 mB tank and marks itself active;
 * otherwise it is inactive. It then tries to fill a container in the input slot from the tank and
 * put the result in the output slot. The tank is saved under the NBT key "tank". Pipes see the
 * tank as drain-only, and GUI objects are built around this tile.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.passive.tileentity;

import com.galrotor.ic2_skyblock_kit.block.machine.passive.container.ContainerPassiveWA;
import com.galrotor.ic2_skyblock_kit.block.machine.passive.gui.GuiPassiveWA;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.RecipeOutput;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotConsumableLiquid;
import ic2.core.block.invslot.InvSlotConsumableLiquidByTank;
import ic2.core.block.invslot.InvSlotOutput;


import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

public class TileEntityPassiveWA extends TileEntityInventory implements IFluidHandler, IHasGui {

    /**
     * This tank is shared with inputSlot, which fills containers from it, and with the GUI gauge.
     */
    protected FluidTank tank = new FluidTank(1000);
    protected int production = 0;

    /**
     * The slot sits at inventory index 0 and uses the Fill operation against the tank, so a
     * container placed here draws water out of it.
     */
    public final InvSlotConsumableLiquidByTank inputSlot = new InvSlotConsumableLiquidByTank(this, "inputSlot", 0, InvSlot.Access.I, 1, InvSlot.InvSide.ANY, InvSlotConsumableLiquid.OpType.Fill, tank);
    public final InvSlotOutput outputSlot = new InvSlotOutput(this, "outputSlot", 1, 1);


    @Override
    public void updateEntityServer() {
        super.updateEntityServer();
        boolean needsInvUpdate = false;
        // Water is only collected while it is raining
        production = (this.field_145850_b.func_72912_H().func_76059_o())?5:0;
        // FluidTank.fill caps at capacity, so a tank holding 998 mB takes only 2 mB of the 5.
        if(tank.getFluidAmount() < tank.getCapacity() && production>0){
            setActive(true);
            tank.fill(new FluidStack(FluidRegistry.WATER,production),true);
            needsInvUpdate=true;
        }else {
            setActive(false);
        }


        // The transfer is first simulated, then done for real only if the output fits. This keeps
        // the tank from being drained when the output slot has no room.
        RecipeOutput result = processOutputSlot(true);
        if(result != null){
            processOutputSlot(false);
            // When the container is used up without producing an item, items is an empty array and
            // nothing is added.
            outputSlot.add(result.items);
        }

        if(needsInvUpdate)
            super.func_70296_d();

    }

    protected RecipeOutput processOutputSlot(boolean simulate) {
        if (!this.inputSlot.isEmpty()) {
            MutableObject<ItemStack> output = new MutableObject<ItemStack>();
            // The transfer must succeed, and any produced item must fit the output slot.
            if (this.inputSlot.transferFromTank(this.tank, output, simulate) && (output.getValue() == null || this.outputSlot.canAdd(output.getValue()))) {
                if (output.getValue() == null) {
                    return new RecipeOutput(null, new ItemStack[0]);
                }

                return new RecipeOutput(null, new ItemStack[]{output.getValue()});
            }
        }

        return null;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // This reads the same "tank" compound key that the write below stores.
        this.tank.readFromNBT(nbt.func_74775_l("tank"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagCompound inputTankTag = new NBTTagCompound();
        this.tank.writeToNBT(inputTankTag);
        nbt.func_74782_a("tank", inputTankTag);
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        // canFill is always false, so outside fills always return 0 and water enters only through
        // the server update.
        return !this.canFill(from, resource.getFluid()) ? 0 : this.tank.fill(resource, doFill);
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        // Draining by resource works only when it matches the fluid currently in the tank;
        // otherwise it returns null.
        if (resource != null && resource.isFluidEqual(this.tank.getFluid())) {
            return !this.canDrain(from, resource.getFluid()) ? null : this.tank.drain(resource.amount, doDrain);
        } else {
            return null;
        }
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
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
        // The same single tank is reported for every direction.
        return new FluidTankInfo[]{this.tank.getInfo()};
    }


    public ContainerBase<TileEntityPassiveWA> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerPassiveWA(entityPlayer,this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        // The client GUI builds its own container around this tile.
        return new GuiPassiveWA(new ContainerPassiveWA(entityPlayer,this));
    }

    public String func_145825_b() {
        return StatCollector.func_74838_a("tile.PassiveWA.name");
    }

    @Override
    public void onGuiClosed(EntityPlayer entityPlayer) {

    }

    public FluidTank getTank(){
        return this.tank;
    }

    public int gaugeLiquidScaled(int scale) {
        // The bounds pin empty to 0 and full to scale. Between them, 250 of 1000 mB at scale 46
        // gives 11500/1000 = 11 by integer division.
        if (this.tank.getFluidAmount() <= 0) {
            return 0;
        } else if (this.tank.getFluidAmount() >= this.tank.getCapacity()) {
            return scale;
        }
        return this.tank.getFluidAmount() * scale / this.tank.getCapacity();
    }
}
