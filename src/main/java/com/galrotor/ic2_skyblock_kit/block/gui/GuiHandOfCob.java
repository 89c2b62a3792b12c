/*
 * Draws the screen for the container's base block entity: a centred title, energy and progress
 * strips scaled from that entity, and two fixed 16 by 16 fluid squares. Water sits at x 44 and
 * lava at x 116, and neither depends on any tank. Both squares are drawn from the block atlas, so
 * the screen's own texture is rebound once at the end of func_146976_a.
 */
package com.galrotor.ic2_skyblock_kit.block.gui;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerHandOfCob;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import ic2.core.GuiIC2;
import ic2.core.util.DrawUtil;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Screen for a TileEntityCobbleGenerator.
 */
public class GuiHandOfCob extends GuiIC2 {
    public ContainerHandOfCob container;

    public GuiHandOfCob(ContainerHandOfCob container) {
        super(container, 191);
        this.container = container;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        this.field_146289_q.func_78276_b(getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(getName())) / 2, 6, 13027014);
    }

    @Override
    protected void func_146976_a(float partialTicks, int x, int y) {
        super.func_146976_a(partialTicks, x, y);
        int energy = this.container.base.getEnergyScaled(14);
        if (energy >= 0) {
            // The height is 14 minus the scaled energy, so 5 draws a strip 9 high; negative values
            // draw nothing.
            this.func_73729_b(this.xoffset + 11, this.yoffset + 44, 186, 0, 10, 14 - energy);
        }
        int progress = this.container.base.getProgressScaled(34);
        if (progress >= 0) {
            this.func_73729_b(this.xoffset + 155, this.yoffset + 45, 176, 48, 10, 34 - progress);
        }
        // The water icon is fetched by passing WATER's registry ID back to FluidRegistry; if the
        // fluid has no icon, the square is skipped.
        IIcon fluidIcon = FluidRegistry.getFluid(FluidRegistry.WATER.getID()).getIcon();
        if (fluidIcon != null) {
            this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
            DrawUtil.drawRepeated(fluidIcon, this.xoffset + 44, this.yoffset + 35, 16, 16, this.field_73735_i);
        }
        fluidIcon = FluidRegistry.getFluid(FluidRegistry.LAVA.getID()).getIcon();
        if (fluidIcon != null) {
            this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
            DrawUtil.drawRepeated(fluidIcon, this.xoffset + 116, this.yoffset + 35, 16, 16, this.field_73735_i);
        }
        // Restores the screen's texture after the atlas binds above; this runs even when neither
        // icon exists.
        this.field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
    }

    public String getName() {
        return this.container.base.func_145825_b();
    }

    public ResourceLocation getResourceLocation() {
        return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GUIHandOfCob.png");
    }
}
