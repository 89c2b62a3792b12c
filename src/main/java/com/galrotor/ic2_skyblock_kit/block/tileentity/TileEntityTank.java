/*
 * Runs an IC2 inventory block holding one fluid tank, and moves fluid between it and cells in its
 * input slot on each server tick. The tank is also exposed to pipes through Forge's IFluidHandler.
 * Each tick first tries one cell transfer, then lets each upgrade item act, and updates the
 * inventory once if either changed something. The tank is saved under the "tank" NBT key. The
 * container and the client screen both use the ContainerTank layout.
 */
package com.galrotor.ic2_skyblock_kit.block.tileentity;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerTank;
import com.galrotor.ic2_skyblock_kit.block.gui.GuiTank;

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
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

/**
 * A 16 bucket tank. Full cells in the input slot are emptied into it and empty cells are filled
 * from it; pipes may fill and drain it.
 */
public class TileEntityTank extends TileEntityInventory implements IHasGui, IFluidHandler, IUpgradableBlock {

    /**
     * The capacity is in mB, and 16000 is 16 buckets. This field is declared before inputSlot
     * because that slot's initializer is handed this tank, and field initializers run in order.
     */
    protected FluidTank tank = new FluidTank(16000);

    /**
     * Access.I makes this an input slot. OpType.Both lets it empty cells into tank and also fill
     * cells from it.
     */
    public final InvSlotConsumableLiquidByTank inputSlot = new InvSlotConsumableLiquidByTank(this, "inputSlot", 0, InvSlot.Access.I, 1, InvSlot.InvSide.ANY, InvSlotConsumableLiquid.OpType.Both, tank);
    public final InvSlotOutput outputSlot = new InvSlotOutput(this, "outputSlot", 1, 1);
    public final InvSlotUpgrade upgradeSlot = new InvSlotUpgrade(this, "upgrade", 2, 2);

    @Override
    public void updateEntityServer() {
        super.updateEntityServer();
        boolean needsInvUpdate = false;

        // Emptying a full cell is tried first, then filling an empty one. Each transfer is
        // simulated and committed only when its result fits the output slot.
        for (boolean toTank : new boolean[]{true, false}) {
            // Simulating first leaves the cell and the tank unchanged whenever the resulting cell
            // would not fit the output slot.
            RecipeOutput result = processInputSlot(toTank, true);
            if (result != null) {
                processInputSlot(toTank, false);
                outputSlot.add(result.items);
                needsInvUpdate = true;
                // Stopping after the first success moves at most one cell per tick. This is why
                // three water cells take three ticks in the tank tests.
                break;
            }
        }

        for (int i = 0; i < upgradeSlot.size(); i++) {
            ItemStack stack = upgradeSlot.get(i);

            if (stack != null && stack.func_77973_b() instanceof IUpgradeItem) {
                // An upgrade's onTick returning true also counts as a change worth recording.
                if (((IUpgradeItem) stack.func_77973_b()).onTick(stack, this)) needsInvUpdate = true;
            }
        }

        // func_70296_d is called at most once per tick, and only when a transfer or an upgrade
        // reported a change.
        if (needsInvUpdate)
            super.func_70296_d();
    }

    /**
     * Returns null when the input is empty, when the transfer cannot happen, or when the cell it
     * yields cannot be added to the output slot. Otherwise it returns a RecipeOutput holding that
     * cell, or no items if none was yielded. With simulate true nothing changes, which lets the
     * caller check before committing.
     */
    protected RecipeOutput processInputSlot(boolean toTank, boolean simulate) {
        if (!this.inputSlot.isEmpty()) {
            MutableObject<ItemStack> output = new MutableObject<ItemStack>();
            boolean done = toTank ? this.inputSlot.transferToTank(this.tank, output, simulate) : this.inputSlot.transferFromTank(this.tank, output, simulate);
            // A null output yields no item, so it needs no room in the output slot.
            if (done && (output.getValue() == null || this.outputSlot.canAdd(output.getValue()))) {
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
        // Uses the same "tank" key as the write method below.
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
        // canFill accepts any fluid, so FluidTank.fill decides. It takes nothing when the tank is
        // full or holds another fluid, which is why lava after water fills 0 mB in the pipe test.
        return !this.canFill(from, resource.getFluid()) ? 0 : this.tank.fill(resource, doFill);
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        // Only a request naming the fluid now held drains; an empty tank or a different fluid
        // gives null.
        if (resource != null && resource.isFluidEqual(this.tank.getFluid())) {
            return !this.canDrain(from, resource.getFluid()) ? null : this.tank.drain(resource.amount, doDrain);
        } else {
            return null;
        }
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        // Takes up to maxDrain of whatever is held. A 2000 mB request against 1500 mB returns
        // 1500.
        return !this.canDrain(from, null) ? null : this.tank.drain(maxDrain, doDrain);
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        return true;
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return true;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        return new FluidTankInfo[]{this.tank.getInfo()};
    }

    /**
     * Reports no stored energy, and useEnergy refuses every amount.
     */
    public double getEnergy() {
        return 0;
    }

    public boolean useEnergy(double amount) {
        return false;
    }

    public Set<UpgradableProperty> getUpgradableProperties() {
        // Only the two fluid properties are declared for upgrades.
        return EnumSet.of(UpgradableProperty.FluidConsuming, UpgradableProperty.FluidProducing);
    }

    public ContainerBase<TileEntityTank> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerTank(entityPlayer, this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiTank(new ContainerTank(entityPlayer, this));
    }

    @Override
    public void onGuiClosed(EntityPlayer entityPlayer) {
    }

    public String func_145825_b() {
        // The display name comes from the translation key tile.IndustrialTank.name.
        return StatCollector.func_74838_a("tile.IndustrialTank.name");
    }

    public FluidTank getTank() {
        return this.tank;
    }

    /**
     * Empty and full are handled first; between them the division rounds down, so 3000 of 16000 mB
     * at scale 100 gives 18.
     */
    public int gaugeLiquidScaled(int scale) {
        if (this.tank.getFluidAmount() <= 0) {
            return 0;
        } else if (this.tank.getFluidAmount() >= this.tank.getCapacity()) {
            return scale;
        }
        return this.tank.getFluidAmount() * scale / this.tank.getCapacity();
    }
}
