/*
 * Draws the machine's screen from the tile reached through container.base. The foreground centers
 * the title and shows a tooltip with the fluid name and amount when the mouse is over the gauge.
 * The background fills a gauge 42 wide and 46 tall at (57,20) with the repeated fluid icon, up to
 * the height from gaugeLiquidScaled(46). It then binds the GUI texture. The level shown depends on
 * the "tank" field that the container syncs.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.passive.gui;

import com.galrotor.ic2_skyblock_kit.block.machine.passive.container.ContainerPassiveWA;
import com.galrotor.ic2_skyblock_kit.block.machine.passive.tileentity.TileEntityPassiveWA;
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

public class GuiPassiveWA extends GuiIC2 {

    public ContainerPassiveWA container;
    public GuiPassiveWA(ContainerPassiveWA container) {
        super(container, 191);
        this.container = container;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // The title's x is half of the leftover width: a width of 176 and text 60 wide give x =
        // 58.
        this.field_146289_q.func_78276_b(this.getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(this.getName())) / 2, 6, 13027014);
        FluidStack fluidStack = container.base.getTank().getFluid();
        if (fluidStack != null && fluidStack.getFluid() != null ) {
            // Mouse coordinates are made relative to the GUI by subtracting its offsets. The area
            // from (57,20) to (99,66) matches the gauge drawn below, since 57+42=99 and 20+46=66.
            GuiTooltipHelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, fluidStack.getFluid().getName() + ": " + fluidStack.amount + StatCollector.func_74838_a("ic2.generic.text.mb"), 57, 20, 99, 66);
        }

    }

    @Override
    protected void func_146976_a(float partialTicks, int x, int y) {
        super.func_146976_a(partialTicks, x, y);
        if(container.base.getTank().getFluidAmount() > 0){
            IIcon fluidIcon = FluidRegistry.getFluid(container.base.getTank().getFluid().getFluidID()).getIcon();
            if(fluidIcon != null){
                this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
                // With 500 of 1000 mB the height is 23. Drawing starts at y 20+46-23 = 43, so the
                // fill rises from the gauge's bottom edge.
                int liquidHeight = this.container.base.gaugeLiquidScaled(46);
                DrawUtil.drawRepeated(fluidIcon, this.xoffset + 57, this.yoffset + 20 + 46 - liquidHeight, 42.0, liquidHeight, this.field_73735_i);
            }

        }
        // Fluid drawing binds the block texture map, so the GUI texture is bound again at the end.
        this.field_146297_k.field_71446_o.func_110577_a(this.getResourceLocation());
    }



    public String getName(){
        return container.base.func_145825_b();
    }

    public ResourceLocation getResourceLocation() {
        return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GuiPassiveWA.png");
    }
}
