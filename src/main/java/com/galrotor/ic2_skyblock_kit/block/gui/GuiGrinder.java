/*
 * Renders the grinder screen: a title from the block entity's func_145825_b, centred within
 * field_146999_f, plus an energy strip and a progress strip whose drawn heights shrink as the
 * scaled values grow.
 */
package com.galrotor.ic2_skyblock_kit.block.gui;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerGrinder;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import ic2.core.GuiIC2;

import net.minecraft.util.ResourceLocation;

/**
 * Screen for a TileEntityGrinder.
 */
public class GuiGrinder extends GuiIC2 {
	public ContainerGrinder container;
	
	public GuiGrinder(ContainerGrinder container) {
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
            // A scaled energy of 14 gives a height of 0, while 3 gives 11; a negative value skips
            // the strip entirely.
            this.func_73729_b(this.xoffset + 11, this.yoffset + 44, 186, 0, 10, 14 - energy);
        }
        int progress = this.container.base.getProgressScaled(34);
        if (progress >= 0) {
            // Uses the same scheme over 34 rows: progress 34 leaves nothing drawn, and progress 0
            // draws all 34.
            this.func_73729_b(this.xoffset + 155, this.yoffset + 45, 176, 48, 10, 34 - progress);
        }
	}
	
	public String getName() {
		return this.container.base.func_145825_b();
	}
	
	public ResourceLocation getResourceLocation() {
		return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GUIGrinder.png");
	}
}
