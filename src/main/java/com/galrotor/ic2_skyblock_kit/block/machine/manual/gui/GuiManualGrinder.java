/*
 * Client screen for the manual grinder. It titles the window with the tile entity's localized name
 * and draws a progress arrow whose width follows the tile's progress, read through the container
 * whose fields are synced from the server.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual.gui;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.container.ContainerManualGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualGrinder;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import ic2.core.GuiIC2;

import net.minecraft.util.ResourceLocation;

public class GuiManualGrinder extends GuiIC2 {
    public ContainerManualGrinder container;

    public GuiManualGrinder(ContainerManualGrinder container) {
        super(container, 191);
        this.container = container;
    }

    @Override
    public void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // Centres the name: x is half of the GUI width minus the text width, and y is 6.
        this.field_146289_q.func_78276_b(this.getName(), (this.field_146999_f - this.field_146289_q.func_78256_a(this.getName())) / 2, 6, 13027014);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);

        // Progress is scaled to the 22-pixel arrow, and a negative result draws nothing.
        int progress = container.base.getProgressScaled(22);
        // Draw progress
        if (progress >= 0) {
            // Copies a strip of the texture starting at (176, 28), progress pixels wide and 20
            // tall, onto the background at (41, 33).
            this.func_73729_b(xoffset + 41, yoffset + 33, 176, 28, progress, 20);
        }
    }

    @Override
    public String getName() {
        return container.base.func_145825_b();
    }

    @Override
    public ResourceLocation getResourceLocation() {
        return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GuiManualGrinder.png");
    }
}
