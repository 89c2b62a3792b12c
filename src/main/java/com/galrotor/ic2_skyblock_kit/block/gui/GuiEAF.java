/*
 * Renders the arc furnace screen from the block entity reached through the container's base field.
 * One method writes the centred title and, when the tank holds a fluid, a tooltip with that
 * fluid's name and amount. The other draws the energy strip, the progress strip and a fluid column
 * sized to the tank's fill. The fluid is drawn from the block atlas, so the screen's own texture
 * is bound again at the end of func_146976_a.
 */
package com.galrotor.ic2_skyblock_kit.block.gui;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerEAF;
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
 * Screen for a TileEntityEAF.
 */
public class GuiEAF extends GuiIC2 {
	public ContainerEAF container;
	
	public GuiEAF(ContainerEAF container) {
		super(container, 191);
		this.container = container;
	}
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
        this.field_146289_q.func_78276_b(getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(getName())) / 2, 6, 13027014);
        FluidStack fluidStack = this.container.base.getTank().getFluid();
        if (fluidStack != null && fluidStack.getFluid() != null) {
            // The mouse position is shifted by field_147003_i and field_147009_r, then tested
            // against the rectangle from (67, 20) to (109, 66), the same area the fluid column
            // fills.
            GuiTooltipHelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, fluidStack.getFluid().getName() + ": " + fluidStack.amount + StatCollector.func_74838_a("ic2.generic.text.mb"), 67, 20, 109, 66);
        }
    }
	
	@Override
	protected void func_146976_a(float partialTicks, int x, int y) {
		super.func_146976_a(partialTicks, x, y);
		int energy = this.container.base.getEnergyScaled(14);
        if (energy >= 0) {
            // The height is 14 minus the scaled energy, so 10 draws a strip 4 high and a negative
            // value draws nothing; the progress strip below works the same way over 34.
            this.func_73729_b(this.xoffset + 11, this.yoffset + 44, 186, 0, 10, 14 - energy);
        }
        int progress = this.container.base.getProgressScaled(34);
        if (progress >= 0) {
            this.func_73729_b(this.xoffset + 155, this.yoffset + 45, 176, 48, 10, 34 - progress);
        }
        if (this.container.base.getTank().getFluidAmount() > 0) {
            IIcon fluidIcon = FluidRegistry.getFluid(this.container.base.getTank().getFluid().getFluidID()).getIcon();
            if (fluidIcon != null) {
                this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
                int liquidHeight = this.container.base.gaugeLiquidScaled(46);
                // The column is anchored at row 66: a full scaled height of 46 starts at row 20,
                // and a height of 10 starts at row 56.
                DrawUtil.drawRepeated(fluidIcon, this.xoffset + 67, this.yoffset + 20 + 46 - liquidHeight, 42.0, liquidHeight, this.field_73735_i);
            }
        }
        this.field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
	}
	
	public String getName() {
		return this.container.base.func_145825_b();
	}
	
	public ResourceLocation getResourceLocation() {
		return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GUIElectricArcFurnace.png");
	}
}
