/*
 * Server-side logic of a click-driven macerator that runs IC2's standard macerator recipes on one
 * input slot. Each tick, getOutput asks whether the current input has a recipe whose result fits
 * the output slot. If so, and the player clicked since the last tick, progress advances; the fifth
 * such tick consumes the input and stores the result. The container and GUI built here show both
 * slots and the synced progress.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.TileEntityMachineManual;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.container.ContainerManualMacerator;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.gui.GuiManualMacerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.ContainerBase;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotProcessableGeneric;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;

public class TileEntityManualMacerator extends TileEntityMachineManual {
    public final InvSlotProcessableGeneric inputSlot;
    public final InvSlotOutput outputSlot;

    public TileEntityManualMacerator() {
        this.progress = 0;
        // Five ticks that each saw a click complete one item.
        this.progressNeeded = 5;
        this.inputSlot = new InvSlotProcessableGeneric(this, "input", 0, 1, Recipes.macerator);
        this.outputSlot = new InvSlotOutput(this, "output", 1, 1);
    }

    public void updateEntityServer() {
        super.updateEntityServer();
        boolean needsInvUpdate = false;

        // Looked up every tick, so removing the input or filling the output stops progress from
        // advancing, while the count already reached is kept.
        RecipeOutput output = this.getOutput();
        if (this.clicks > 0 && output != null) {
            this.setActive(true);
            ++this.progress;
            if (this.progress >= this.progressNeeded) {
                    processInput(output);
                    needsInvUpdate = true;
                    this.progress = 0;
            }
        } else {
            this.setActive(false);
        }
        // Reset each tick, so a click only counts for the tick it arrived in.
        clicks = 0;

        if (needsInvUpdate) {
            super.func_70296_d();
        }
    }

    protected void processInput(RecipeOutput output) {
        // Consumes the input for the recipe; getOutput has already checked that the result fits
        // the output slot.
        this.inputSlot.consume();
        this.outputSlot.add(output.items);
    }

    public RecipeOutput getOutput() {
        if (this.inputSlot.isEmpty()) {
            return null;
        } else {
            // process() only looks up the recipe here, and the item leaves the slot later in
            // processInput.
            RecipeOutput output = this.inputSlot.process();
            if (output == null) {
                return null;
            } else {
                return (this.outputSlot.canAdd(output.items)) ? output : null;
            }
        }
    }

    @Override
    public ContainerBase<TileEntityManualMacerator> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerManualMacerator(entityPlayer, this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiManualMacerator(new ContainerManualMacerator(entityPlayer, this));
    }

    @Override
    public String func_145825_b() {
        return StatCollector.func_74838_a("tile.ManualMacerator.name");
    }
}
