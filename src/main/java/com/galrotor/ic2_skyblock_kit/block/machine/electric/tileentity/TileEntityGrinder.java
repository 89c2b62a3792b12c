/*
 * Electric grinder that turns cobblestone or netherrack into random tiny crushed ore drops. Each
 * server tick with enough energy, some input and an output that is not full spends progressCost
 * energy and adds one to progress. At progressNeeded, grindInput consumes one block and rolls
 * every resource in the matching RecipeInit drop list. An interruption resets progress and
 * deactivates the machine. Upgrades are ticked afterward, and the superclass change hook runs once
 * when anything changed.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity;

import com.galrotor.ic2_skyblock_kit.ResourceList;
import com.galrotor.ic2_skyblock_kit.block.container.ContainerGrinder;
import com.galrotor.ic2_skyblock_kit.block.gui.GuiGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.TileEntityMachineElectric;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.block.invslot.InvSlotConsumableItemStack;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;
import ic2.core.util.StackUtil;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class TileEntityGrinder extends TileEntityMachineElectric {

    /**
     * Only these two blocks are accepted. grindInput has a separate drop table for each of them.
     */
    public final InvSlotConsumableItemStack inputSlot = new InvSlotConsumableItemStack(this, "input", 1, 3, new ItemStack[]{
            new ItemStack(Blocks.field_150347_e),
            new ItemStack(Blocks.field_150424_aL)
    });

    public final InvSlotOutput outputSlot = new InvSlotOutput(this, "output", 4, 15);
    public final InvSlotUpgrade upgradeSlot = new InvSlotUpgrade(this, "upgrade", 16, 2);

    public TileEntityGrinder(int tier, int progressCost, int progressNeeded) {
        super(tier, progressCost, progressNeeded);
    }

    @Override
    public void updateEntityServer() {
        super.updateEntityServer();

        boolean needsInvUpdate = false;

        // All three conditions must hold each tick. For example, progressCost 5 and progressNeeded
        // 40 spend 200 energy per block ground.
        if ((this.energy >= this.progressCost) && (!this.isInvFull()) && !this.inputSlot.isEmpty()) {
            this.setActive(true);
            this.progress++;
            this.energy -= this.progressCost;

            if (this.progress >= this.progressNeeded) {
                grindInput();
                needsInvUpdate = true;
                this.progress = 0;
            }
        } else {
            // Partial progress is lost whenever power, input or output space runs out, so grinding
            // restarts from zero.
            this.progress = 0;
            this.setActive(false);
        }

        // Each upgrade's onTick runs every tick. A true result requests the change hook below.
        for (int i = 0; i < upgradeSlot.size(); i++) {
            ItemStack stack = upgradeSlot.get(i);

            if (stack != null) {
                if (stack.func_77973_b() instanceof IUpgradeItem) {
                    IUpgradeItem upgrade = (IUpgradeItem) stack.func_77973_b();
                    if (upgrade.onTick(stack, this)) needsInvUpdate = true;
                }
            }
        }

        if (needsInvUpdate) super.func_70296_d();
    }

    protected void grindInput() {
        // A simulated consume checks that the slot still holds an item; only then is one block
        // actually removed.
        if (this.inputSlot.consume(1, true, false) != null) {
            ItemStack input = inputSlot.consume(1);

            // Each check compares against a fresh stack of one accepted block. The input matches
            // at most one, so only one table is rolled.
            if (StackUtil.isStackEqual(input, new ItemStack(Blocks.field_150347_e))) {

                // Each resource gets its own roll, so one block can yield several drops or none.
                for (ResourceList.Resource resource : RecipeInit.grinderCobblestoneOutputs) {
                    // The roll is uniform in 0..999999, so the drop chance is getPPM() per
                    // million. For example, 50,000 gives 5%, and 1,000,000 or more always drops.
                    int rng = IC2.random.nextInt(1_000_000);
                    if (resource.getPPM() > rng) {
                        // A drop that does not fit is skipped, and the block stays consumed.
                        if (this.outputSlot.canAdd(resource.getTinyCrushedOre())) {
                            this.outputSlot.add(resource.getTinyCrushedOre());
                        }
                    }
                }
            }

            if (StackUtil.isStackEqual(input, new ItemStack(Blocks.field_150424_aL))) {

                // Same per-resource rolls as above, using the netherrack table.
                for (ResourceList.Resource resource : RecipeInit.grinderNetherrackOutputs) {
                    int rng = IC2.random.nextInt(1_000_000);
                    if (resource.getPPM() > rng) {
                        if (this.outputSlot.canAdd(resource.getTinyCrushedOre())) {
                            this.outputSlot.add(resource.getTinyCrushedOre());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false as soon as one slot is empty or below its item's maximum stack size. Only a
     * fully stacked output stops the machine.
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
        // Upgrades may act on both output production and input consumption.
        return EnumSet.of(UpgradableProperty.ItemProducing, UpgradableProperty.ItemConsuming);
    }

    @Override
    public ContainerBase<TileEntityGrinder> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerGrinder(entityPlayer, this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiGrinder(new ContainerGrinder(entityPlayer, this));
    }

    @Override
    public String func_145825_b() {
        return StatCollector.func_74838_a("tile.ElectricGrinder.name");
    }
}
