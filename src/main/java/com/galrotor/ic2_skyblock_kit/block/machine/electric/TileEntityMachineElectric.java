/*
 * Base class for the kit's electric machines. It builds the electric-machine superclass with an
 * energy capacity derived from the tier and keeps a progress counter that each subclass advances
 * in its server tick. The counter is saved and restored with the block. The two scaled getters
 * turn energy and progress into bar lengths for the machine screens.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric;

import com.galrotor.ic2_skyblock_kit.misc.Util;

import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.UpgradableProperty;

import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityMachineElectric extends TileEntityElectricMachine implements IUpgradableBlock, IHasGui {

    /**
     * Work done toward the current cycle. The grinder, cobblestone generator and water accumulator
     * count ticks here; the arc furnace counts energy spent.
     */
    protected int progress = 0;
    protected int progressCost;
    /**
     * A cycle completes once progress reaches this value.
     */
    protected int progressNeeded;

    public TileEntityMachineElectric(int tier, int progressCost, int progressNeeded) {
        // The tier sets the machine tier and, through Util.calcMaxEnergyTier, the energy capacity.
        super(Util.calcMaxEnergyTier(tier), tier, 0, false);
        this.progressCost = progressCost;
        this.progressNeeded = progressNeeded;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Superclass state is read first, then the saved progress, so a cycle that was under way
        // continues after reload.
        this.progress = nbt.func_74762_e("progress");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("progress", this.progress);
    }

    public double getEnergy() {
        return this.energy;
    }

    public boolean useEnergy(double amount) {
        return true;
    }

    public abstract Set<UpgradableProperty> getUpgradableProperties();

    public abstract ContainerBase<?> getGuiContainer(EntityPlayer entityPlayer);

    public abstract GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin);

    public void onGuiClosed(EntityPlayer entityPlayer) {
    }

    public abstract String func_145825_b();

    /**
     * Result lies in 0..scale. For example, energy 300 of 1000 with scale 24 gives 7200 / 1000 =
     * 7, truncated.
     */
    public int getEnergyScaled(int scale) {

        if (this.energy <= 0)
            return 0;
        if (this.energy >= this.maxEnergy)
            return scale;
        return (int) (this.energy * scale) / this.maxEnergy;
    }

    /**
     * Thanks to the early returns, the division only runs when 0 < progress < progressNeeded, so a
     * target of 0 never divides by zero.
     */
    public int getProgressScaled(int scale) {
        if (this.progress <= 0)
            return 0;
        if (this.progress >= this.progressNeeded)
            return scale;
        return (this.progress * scale) / this.progressNeeded;
    }

}
