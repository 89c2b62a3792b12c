/*
 * Electric water accumulator that fills its tank with water over time and lets players draw the
 * water into containers. Each server tick with enough energy and room in the tank spends
 * progressCost energy and adds one to progress. At progressNeeded it adds the production amount of
 * water, more while raining, and restarts. Afterward, processOutputSlot moves tank water into a
 * container in the liquid slot, and upgrades are ticked. The superclass change hook runs once if
 * anything changed.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerWaterAccumulator;
import com.galrotor.ic2_skyblock_kit.block.gui.GuiWaterAccumulator;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.TileEntityMachineElectricTank;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.RecipeOutput;
import ic2.core.ContainerBase;
import ic2.core.block.invslot.InvSlot;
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
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.apache.commons.lang3.mutable.MutableObject;

public class TileEntityWaterAccumulator extends TileEntityMachineElectricTank {

    /**
     * Water added per completed cycle in clear weather.
     */
    protected int production;
    public final InvSlotConsumableLiquidByTank inputSlot;
    public final InvSlotOutput outputSlot;
    public final InvSlotUpgrade upgradeSlot;

    public TileEntityWaterAccumulator(int tier, int progressCost, int progressNeeded, int tankSize, int production) {
        // The tank size comes from the constructor argument, unlike the arc furnace's fixed value.
        super(tier, progressCost, progressNeeded, tankSize);
        this.production = production;
        // The slots are built after the super call, so this.tank already exists when the liquid
        // slot is bound to it.
        this.inputSlot = new InvSlotConsumableLiquidByTank(this, "inputSlot", 1, InvSlot.Access.I, 1, InvSlot.InvSide.ANY, InvSlotConsumableLiquid.OpType.Fill, this.tank);
        this.outputSlot = new InvSlotOutput(this, "outputSlot", 2, 1);
        this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", 3, 2);
    }

    @Override
    public void updateEntityServer() {
        super.updateEntityServer();

        boolean needsInvUpdate = false;

        // Works while any room remains, even less than one production amount. The amount fill
        // returns is not checked.
        if ((this.energy >= this.progressCost) && (this.tank.getFluidAmount() < this.tank.getCapacity())) {

            this.setActive(true);
            this.progress++;
            this.energy -= this.progressCost;

            // For example, production 100 adds 100 per completed cycle and 500 while the world
            // reports rain.
            if (this.progress >= this.progressNeeded) {
                // Rain multiplies the water production by five
                this.tank.fill(new FluidStack(FluidRegistry.WATER, field_145850_b.func_72912_H().func_76059_o() ? (this.production * 5) : this.production), true);
                needsInvUpdate = true;
                this.progress = 0;
            }
        } else {
            // Progress is kept while stopped, so the cycle resumes where it left off once energy
            // or tank room returns.
            this.setActive(false);
        }

        // Runs simulated first and repeats for real only if the filled container fits the output
        // slot. The tank and liquid slot stay untouched otherwise.
        RecipeOutput result = processOutputSlot(true);
        if (result != null) {
            processOutputSlot(false);
            this.outputSlot.add(result.items);
        }

        // Each upgrade's onTick runs every tick. A true result requests the change hook below.
        for (int i = 0; i < upgradeSlot.size(); i++) {
            ItemStack stack = upgradeSlot.get(i);

            if (stack != null) {
                if (stack.func_77973_b() instanceof IUpgradeItem) {

                    IUpgradeItem upgrade = (IUpgradeItem) stack.func_77973_b();
                    if (upgrade.onTick(stack, this)) {
                        needsInvUpdate = true;
                    }
                }
            }
        }

        if (needsInvUpdate) super.func_70296_d();
    }

    // Fills the container in the input slot from the tank; returns the filled container, if any
    private RecipeOutput processOutputSlot(boolean simulate) {
        if (!this.inputSlot.isEmpty()) {
            MutableObject<ItemStack> output = new MutableObject<ItemStack>();
            if (this.inputSlot.transferFromTank(this.tank, output, simulate)) {
                if (output.getValue() == null || this.outputSlot.canAdd(output.getValue())) {
                    if (output.getValue() == null) {
                        // An empty item array means a transfer succeeded without a separate
                        // container to move. A null return means nothing was transferred.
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
        // Fluid production is the only property upgrades may act on here.
        return EnumSet.of(UpgradableProperty.FluidProducing);
    }

    @Override
    public ContainerBase<TileEntityWaterAccumulator> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerWaterAccumulator(entityPlayer, this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiWaterAccumulator(new ContainerWaterAccumulator(entityPlayer, this));
    }

    @Override
    public String func_145825_b() {
        return "";
    }
}
