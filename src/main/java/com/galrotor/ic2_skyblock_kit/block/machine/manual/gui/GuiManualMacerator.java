/*
 * Client screen for the manual macerator, built the same way as the grinder's. The title is the
 * tile's localized name, and the arrow's width tracks the progress held by the container's tile
 * entity.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual.gui;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.container.ContainerManualMacerator;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualMacerator;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import ic2.core.GuiIC2;

import net.minecraft.util.ResourceLocation;

public class GuiManualMacerator extends GuiIC2 {
    public ContainerManualMacerator container;

    public GuiManualMacerator(ContainerManualMacerator container) {
        super(container, 191);
        this.container = container;
    }

    @Override
    public void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        this.field_146289_q.func_78276_b(this.getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(this.getName())) / 2, 6, 13027014);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);

        // Same 22-pixel scale as the grinder's arrow, so a full bar is 22 pixels wide.
        int progress = container.base.getProgressScaled(22);
        // Draw progress
        if (progress >= 0) {
            // The arrow sits at x 72, between the input slot at 48 and the output slot at 108 in
            // the container.
            this.func_73729_b(xoffset + 72, yoffset + 33, 176, 28, progress, 20);
        }
    }

    @Override
    public String getName() {
        return container.base.func_145825_b();
    }

    @Override
    public ResourceLocation getResourceLocation() {
        // The texture is looked up under the mod's own lowercase id.
        return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GuiManualMacerator.png");
    }
}
