/*
 * Server-side logic of a click-driven grinder that turns cobblestone or netherrack into random
 * tiny crushed ores. Each server tick, updateEntityServer checks whether the player clicked since
 * the last tick and whether the output still has room. Five such ticks finish one grind, which
 * consumes one input item and rolls every configured resource for a chance at its tiny crushed
 * ore. The container and GUI built here expose the three input slots, the fifteen output slots and
 * the synced progress.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity;

import com.galrotor.ic2_skyblock_kit.ResourceList;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.TileEntityMachineManual;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.container.ContainerManualGrinder;
import com.galrotor.ic2_skyblock_kit.block.machine.manual.gui.GuiManualGrinder;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.block.invslot.InvSlotConsumableItemStack;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.util.StackUtil;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class TileEntityManualGrinder extends TileEntityMachineManual {
    public final InvSlotConsumableItemStack inputSlot;
    public final InvSlotOutput outputSlot;

    public TileEntityManualGrinder() {
        this.progress = 0;
        // Counted in ticks that saw at least one click, not in clicks.
        this.progressNeeded = 5;
        this.inputSlot = new InvSlotConsumableItemStack(this, "input", 0, 3, new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150424_aL));  // Cobblestone, Netherrack
        // Fifteen output slots, matching the 5 by 3 grid in the container.
        this.outputSlot = new InvSlotOutput(this, "output", 3, 15);
    }

    public void updateEntityServer() {
        super.updateEntityServer();
        boolean needsInvUpdate = false;
        if (this.clicks > 0 && !isInvFull()) {
            this.setActive(true);
            ++this.progress;
            if (this.progress >= this.progressNeeded) {
                    grindInput();
                    needsInvUpdate = true;
                    this.progress = 0;
            }
        } else {
            this.setActive(false);
        }
        // Cleared every tick, so many clicks within one tick advance progress by only one.
        clicks = 0;

        if (needsInvUpdate) {
            // Flags the tile entity as changed only after a grind, since only then does the
            // inventory differ.
            super.func_70296_d();
        }
    }

    protected void grindInput() {
        ItemStack input;

        // A simulated take of one item checks that input is present before the real consume
        // removes it.
        if (this.inputSlot.consume(1, true, false) != null) {
            input = this.inputSlot.consume(1);

            // Cobblestone
            if (StackUtil.isStackEqual(input, new ItemStack(Blocks.field_150347_e))) {
                for (ResourceList.Resource resource : RecipeInit.grinderCobblestoneOutputs) {
                    int rng = IC2.random.nextInt(1000000);
                    // Each resource is rolled on its own. rng runs from 0 to 999999, so a PPM of
                    // 250000 passes for 250000 of those values, a 25% chance. A rolled stack that
                    // cannot be added is dropped, while the input is already spent.
                    if (resource.getPPM() > rng) {
                        if (this.outputSlot.canAdd(resource.getTinyCrushedOre())) {
                            this.outputSlot.add(resource.getTinyCrushedOre());
                        }
                    }
                }
            }

            // Netherrack
            if (StackUtil.isStackEqual(input, new ItemStack(Blocks.field_150424_aL))) {
                for (ResourceList.Resource resource : RecipeInit.grinderNetherrackOutputs) {
                    int rng = IC2.random.nextInt(1000000);

                    if (resource.getPPM() > rng) {
                        if (this.outputSlot.canAdd(resource.getTinyCrushedOre())) {
                            this.outputSlot.add(resource.getTinyCrushedOre());
                        }
                    }
                }
            }
        }
    }

    private boolean isInvFull() {
        // Reports full only when every output slot holds a stack at its maximum size, so one empty
        // or partial slot lets the grinder keep working.
        for (int i = 0; i < this.outputSlot.size(); i++) {
            ItemStack stack = this.outputSlot.get(i);
            if (stack == null || stack.field_77994_a < stack.func_77976_d()) return false;
        }
        return true;
    }

    @Override
    public ContainerBase<TileEntityManualGrinder> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerManualGrinder(entityPlayer, this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiManualGrinder(new ContainerManualGrinder(entityPlayer, this));
    }

    @Override
    public String func_145825_b() {
        return StatCollector.func_74838_a("tile.ManualGrinder.name");
    }
}
