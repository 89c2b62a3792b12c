/*
 * Produces one cobblestone into the output slot for each completed cycle. Each server tick with
 * enough energy and an output that is not full spends progressCost energy and adds one to
 * progress. When progress reaches progressNeeded, produceCobblestone runs and the count restarts.
 * Lack of energy or a full output resets progress and switches the machine inactive. Installed
 * upgrade items are ticked afterward, and the superclass change hook runs once if either step
 * changed anything.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerHandOfCob;
import com.galrotor.ic2_skyblock_kit.block.gui.GuiHandOfCob;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.TileEntityMachineElectric;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.ContainerBase;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class TileEntityCobbleGenerator extends TileEntityMachineElectric {

    public final InvSlotOutput outputSlot = new InvSlotOutput(this, "outputSlot", 1, 1);
    public final InvSlotUpgrade upgradeSlot = new InvSlotUpgrade(this, "upgrade", 2, 2);

    public TileEntityCobbleGenerator(int tier, int progressCost, int progressNeeded) {
        super(tier, progressCost, progressNeeded);
    }

    @Override
    public void updateEntityServer() {
        super.updateEntityServer();

        boolean needsInvUpdate = false;

        // For example, progressCost 2 and progressNeeded 20 cost 20 ticks and 40 energy per
        // cobblestone.
        if ((this.energy >= this.progressCost) && (!this.isInvFull())) {
            this.setActive(true);
            this.progress++;
            this.energy -= this.progressCost;

            if (this.progress >= this.progressNeeded) {
                produceCobblestone();
                needsInvUpdate = true;
                this.progress = 0;
            }
        } else {
            // Any interruption discards partial progress, so a cycle only completes when it runs
            // without a break.
            this.progress = 0;
            this.setActive(false);
        }

        // Each upgrade item's onTick runs every tick, whether or not the machine worked. A true
        // result requests the change hook below.
        for (int i = 0; i < upgradeSlot.size(); i++) {
            ItemStack stack = upgradeSlot.get(i);

            if (stack != null) {
                if (stack.func_77973_b() instanceof IUpgradeItem) {
                    IUpgradeItem upgrade = (IUpgradeItem) stack.func_77973_b();
                    if (upgrade.onTick(stack, this)) needsInvUpdate = true;
                }
            }
        }

        // Set by either a finished cycle or an upgrade, so the hook runs at most once per tick.
        if (needsInvUpdate) super.func_70296_d();
    }

    protected void produceCobblestone() {

        // canAdd is checked first, so a stack that does not fit is skipped while the cycle's
        // energy stays spent.
        if (outputSlot.canAdd(new ItemStack(Blocks.field_150347_e))) outputSlot.add(new ItemStack(Blocks.field_150347_e));
    }

    /**
     * Returns false as soon as one slot is empty or below its item's maximum stack size. Only an
     * output where every slot holds a full stack counts as full.
     */
    protected boolean isInvFull() {
        for (int i = 0; i < outputSlot.size(); i++) {
            ItemStack stack = outputSlot.get(i);

            if (stack == null || stack.field_77994_a < stack.func_77976_d()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        // Item production is the only property upgrades may act on here.
        return EnumSet.of(UpgradableProperty.ItemProducing);
    }

    @Override
    public ContainerBase<TileEntityCobbleGenerator> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerHandOfCob(entityPlayer, this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiHandOfCob(new ContainerHandOfCob(entityPlayer, this));
    }

    @Override
    public String func_145825_b() {
        return "";
    }

}
