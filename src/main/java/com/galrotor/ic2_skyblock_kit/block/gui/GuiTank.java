/*
 * Renders a tank screen with no energy or progress display. The title comes from a fixed
 * StatCollector key. A tooltip gives the stored fluid's name and amount, followed by the
 * ic2.generic.text.mb text, when the pointer is over the gauge. The gauge is a column 82 wide,
 * filled in proportion to the contents. After the column is drawn from the block atlas, the
 * screen's texture is bound again.
 */
package com.galrotor.ic2_skyblock_kit.block.gui;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerTank;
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

public class GuiTank extends GuiIC2 {
	/**
	 * The container whose base block entity supplies the tank read by both drawing methods.
	 */
	public ContainerTank containerTank;
	
	public GuiTank(ContainerTank containerTank) {
		super(containerTank, 191);
		this.containerTank = containerTank;
	}
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        this.field_146289_q.func_78276_b(getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(getName())) / 2, 6, 13027014);
        FluidStack fluidStack = this.containerTank.base.getTank().getFluid();
        if (fluidStack != null && fluidStack.getFluid() != null) {
            // The mouse position is made relative by subtracting field_147003_i and
            // field_147009_r, then tested against the rectangle from (47, 20) to (128, 66).
            GuiTooltipHelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, fluidStack.getFluid().getName() + ": " + fluidStack.amount + StatCollector.func_74838_a("ic2.generic.text.mb"), 47, 20, 128, 66);
        }
    }
	
	@Override
	protected void func_146976_a(float partialTicks, int x, int y) {
		super.func_146976_a(partialTicks, x, y);
		if (this.containerTank.base.getTank().getFluidAmount() > 0) {
            IIcon fluidIcon = FluidRegistry.getFluid(this.containerTank.base.getTank().getFluid().getFluidID()).getIcon();
            if (fluidIcon != null) {
                this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
                int liquidHeight = this.containerTank.base.gaugeLiquidScaled(46);
                // The column is anchored at row 66: a full scaled height of 46 starts at row 20,
                // and a quarter-full 11 starts at row 55.
                DrawUtil.drawRepeated(fluidIcon, this.xoffset + 47, this.yoffset + 20 + 46 - liquidHeight, 82.0, liquidHeight, this.field_73735_i);
            }
        }
        this.field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
	}
	
	public String getName() {
		return StatCollector.func_74838_a("tile.IndustrialTank.name");
	}
	
	public ResourceLocation getResourceLocation() {
		return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GUIIndustrialTank.png");
	}
}
