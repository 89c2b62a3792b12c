/*
 * Gives the manual macerator a single input slot and a single output slot on top of IC2's
 * player-inventory container, and syncs the machine's progress to the client for the GUI's arrow.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual.container;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualMacerator;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerManualMacerator extends ContainerFullInv<TileEntityManualMacerator> {

    public ContainerManualMacerator(EntityPlayer entityPlayer, TileEntityManualMacerator tileEntity) {
        super(entityPlayer, tileEntity, 166);
        this.func_75146_a(new SlotInvSlot(base.inputSlot, 0, 48, 35));
        this.func_75146_a(new SlotInvSlot(base.outputSlot, 0, 108, 35));
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> fieldsToUpdate = super.getNetworkedFields();
        // The name is appended to the inherited list, so the base class's synced fields are kept.
        fieldsToUpdate.add("progress");
        return fieldsToUpdate;
    }
}
