/*
 * Electric arc furnace that turns solid inputs into fluid in its tank, using recipes from
 * EAFRecipeManager. Each server tick it previews the next input item and looks up its recipe. It
 * spends energy only when the whole fluid output would fit; progress counts energy against the
 * recipe's cost. A finished cycle consumes one input and fills the tank for real. Separately,
 * processOutputSlot drains the tank into a container in the liquid slot, and upgrades are ticked
 * at the end.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerEAF;
import com.galrotor.ic2_skyblock_kit.block.gui.GuiEAF;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.TileEntityMachineElectricTank;
import com.galrotor.ic2_skyblock_kit.recipe.EAFRecipeManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.RecipeOutput;
import ic2.core.ContainerBase;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotConsumableItemStack;
import ic2.core.block.invslot.InvSlotConsumableLiquid;
import ic2.core.block.invslot.InvSlotConsumableLiquidByTank;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.apache.commons.lang3.mutable.MutableObject;

public class TileEntityEAF extends TileEntityMachineElectricTank {

    /**
     * Accepts only the items in EAFRecipeManager.inputs as they are when this tile is created.
     */
    public final InvSlotConsumableItemStack input = new InvSlotConsumableItemStack(this, "input", 1, 3, EAFRecipeManager.inputs.toArray(new ItemStack[EAFRecipeManager.inputs.size()]));
    /**
     * Container slot bound to the same tank the recipes fill. The tank's fluid is drawn out
     * through it.
     */
    public final InvSlotConsumableLiquidByTank inputSlot = new InvSlotConsumableLiquidByTank(this, "inputSlot", 4, InvSlot.Access.I, 1, InvSlot.InvSide.ANY, InvSlotConsumableLiquid.OpType.Fill, this.tank);
    public final InvSlotOutput outputSlot = new InvSlotOutput(this, "outputSlot", 5, 1);
    public final InvSlotUpgrade upgradeSlot = new InvSlotUpgrade(this, "upgrade", 6, 2);

    public TileEntityEAF(int tier, int progressCost) {
        // Passes 0 as the progress target. Each working tick replaces it with the matched recipe's
        // cost.
        super(tier, progressCost, 0, 8);
    }

    @Override
    public void updateEntityServer() {
        super.updateEntityServer();
        boolean needsInvUpdate = false;

        // The tank must have room, the input must hold something, and at least one recipe must
        // exist before any lookup happens.
        if (this.energy >= this.progressCost && this.tank.getFluidAmount() < this.tank.getCapacity() && !this.input.isEmpty() && !EAFRecipeManager.recipes.isEmpty()) {
            // Consuming with simulate set previews the stack without removing it, so the item is
            // only taken when the cycle completes.
            EAFRecipeManager.RecipeOutput output = EAFRecipeManager.getOutputFor(this.input.consume(1, true, false));

            // A simulated fill must accept the full output amount. If no recipe matches or the
            // output would not fit, neither branch runs, and progress and the active flag stay as
            // they were.
            if (output != null && tank.fill(output.getOutput(), false) >= output.getOutput().amount) {
                this.setActive(true);
                // Progress grows by the energy spent. For example, progressCost 4 and a recipe
                // cost of 100 complete after 25 ticks and 100 energy.
                this.progress += this.progressCost;
                this.energy -= this.progressCost;
                // Set every working tick, so the progress bar scales against the recipe now being
                // processed.
                this.progressNeeded = output.getCost();

                if (this.progress >= this.progressNeeded) {
                    this.input.consume(1);
                    this.tank.fill(output.getOutput(), true);
                    needsInvUpdate = true;
                    this.progress = 0;
                }
            }
        } else {
            this.progress = 0;
            this.setActive(false);
        }

        // Runs simulated first and repeats for real only when the result fits the output slot.
        // This keeps the tank and liquid slot unchanged when a filled container has nowhere to go.
        RecipeOutput result = processOutputSlot(true);
        if (result != null) {
            processOutputSlot(false);
            outputSlot.add(result.items);
        }

        for (int i = 0; i < this.upgradeSlot.size(); i++) {
            ItemStack stack = this.upgradeSlot.get(i);

            if (stack != null) {
                if (stack.func_77973_b() instanceof IUpgradeItem) {
                    IUpgradeItem upgrade = (IUpgradeItem) stack.func_77973_b();

                    if (upgrade.onTick(stack, this)) {
                        needsInvUpdate = true;
                    }
                }
            }
        }

        if (needsInvUpdate) {
            super.func_70296_d();
        }
    }

    // Fills the container in the input slot from the tank; returns the filled container, if any
    private RecipeOutput processOutputSlot(boolean simulate) {
        if (!this.inputSlot.isEmpty()) {
            MutableObject<ItemStack> output = new MutableObject<ItemStack>();
            if (this.inputSlot.transferFromTank(this.tank, output, simulate)) {
                if (output.getValue() == null || this.outputSlot.canAdd(output.getValue())) {
                    if (output.getValue() == null) {
                        // An empty item array means a transfer succeeded without yielding a
                        // separate container. A null return means no transfer happened.
                        return new RecipeOutput(null, new ItemStack[0]);
                    }
                    return new RecipeOutput(null, new ItemStack[]{output.getValue()});
                }
            }
        }


        return null;
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        // Upgrades may act on item consumption and on fluid production.
        return EnumSet.of(UpgradableProperty.ItemConsuming, UpgradableProperty.FluidProducing);
    }

    @Override
    public ContainerBase<TileEntityEAF> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerEAF(entityPlayer, this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiEAF(new ContainerEAF(entityPlayer, this));
    }

    @Override
    public String func_145825_b() {
        // The display name is looked up from its translation key.
        return StatCollector.func_74838_a("tile.ElectricArcFurnace.name");
    }
}
