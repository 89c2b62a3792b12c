/*
 * Draws the screen for the water accumulator's block entity: a centred title, an energy strip, and
 * a fluid column 42 wide whose height follows the tank's fill. A tooltip names the fluid and its
 * amount when the pointer is over that column. There is no progress strip. Drawing the fluid binds
 * the block atlas, so the method ends by binding the screen's own texture again.
 */
package com.galrotor.ic2_skyblock_kit.block.gui;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerWaterAccumulator;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import ic2.core.GuiIC2;
import ic2.core.util.DrawUtil;
import ic2.core.util.GuiTooltipHelper;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * Screen for a TileEntityWaterAccumulator, drawn with the GUIDehumidifier texture.
 */
public class GuiWaterAccumulator extends GuiIC2 {
	public ContainerWaterAccumulator container;
	
	public GuiWaterAccumulator(ContainerWaterAccumulator container) {
		super(container, 191);
		this.container = container;
	}
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
        this.field_146289_q.func_78276_b(getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(getName())) / 2, 6, 13027014);
        FluidStack fluidStack = this.container.base.getTank().getFluid();
        if (fluidStack != null && fluidStack.getFluid() != null) {
            // The tooltip rectangle, from (57, 20) to (99, 66), covers exactly the column drawn
            // below: x 57 plus a width of 42, and rows 20 to 66.
            GuiTooltipHelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, fluidStack.getFluid().getName() + ": " + fluidStack.amount + StatCollector.func_74838_a("ic2.generic.text.mb"), 57, 20, 99, 66);
        }
    }
	
	@Override
	protected void func_146976_a(float partialTicks, int x, int y) {
		super.func_146976_a(partialTicks, x, y);
		int energy = this.container.base.getEnergyScaled(14);
        if (energy >= 0) {
            // A scaled energy of 4 draws a strip 10 high; a negative result leaves the strip out.
            this.func_73729_b(this.xoffset + 11, this.yoffset + 44, 186, 0, 10, 14 - energy);
        }
        if (this.container.base.getTank().getFluidAmount() > 0) {
            // The fluid is fetched from the registry by its ID to obtain its icon; a missing icon
            // skips the column but not the texture rebind below.
            IIcon fluidIcon = FluidRegistry.getFluid(this.container.base.getTank().getFluid().getFluidID()).getIcon();
            if (fluidIcon != null) {
                this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
                int liquidHeight = this.container.base.gaugeLiquidScaled(46);
                DrawUtil.drawRepeated(fluidIcon, this.xoffset + 57, this.yoffset + 20 + 46 - liquidHeight, 42.0, liquidHeight, this.field_73735_i);
            }
        }
        this.field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
	}
	
	public String getName() {
		return this.container.base.func_145825_b();
	}
	
	public ResourceLocation getResourceLocation() {
		return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GUIDehumidifier.png");
	}
}
