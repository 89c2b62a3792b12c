/*
 * Draws a title chosen by the block entity's class, plus energy and progress strips scaled from
 * that entity. No fluid is drawn, so this screen never binds the block atlas and has no texture to
 * restore.
 */
package com.galrotor.ic2_skyblock_kit.block.gui;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerMobFarm;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityAdvancedMF;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import ic2.core.GuiIC2;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

/**
 * One screen serves both the plain and the advanced mob farm.
 */
public class GuiMobFarm extends GuiIC2 {
    public ContainerMobFarm container;

    public GuiMobFarm(ContainerMobFarm container) {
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
            // With the scaled energy at 14 the strip has height 0; at 0 it is the full 14 rows;
            // negative values skip it.
            this.func_73729_b(this.xoffset + 11, this.yoffset + 44, 186, 0, 10, 14 - energy);
        }
        int progress = this.container.base.getProgressScaled(34);
        if (progress >= 0) {
            this.func_73729_b(this.xoffset + 155, this.yoffset + 45, 176, 48, 10, 34 - progress);
        }
    }

    public String getName() {
    	// Unlike the other screens, the title ignores func_145825_b and is looked up through
    	// StatCollector from a fixed key.
    	String name = "tile.MobFarm.name";
    	// The key switches for an advanced farm: a TileEntityAdvancedMF base shows the
    	// tile.AdvancedMobFarm.name text, and any other base shows the plain one.
    	if (this.container.base instanceof TileEntityAdvancedMF) name = "tile.AdvancedMobFarm.name";
        return StatCollector.func_74838_a(name);
    }

    public ResourceLocation getResourceLocation() {
        return new ResourceLocation(ModInfo.LOWERCASE_MOD_ID, "textures/gui/GUIMobFarm.png");
    }
}
