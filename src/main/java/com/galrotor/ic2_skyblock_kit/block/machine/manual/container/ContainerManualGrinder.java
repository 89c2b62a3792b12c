/*
 * Lays out the manual grinder's slots on top of IC2's player-inventory container. It also adds the
 * machine's progress to the fields synced to the client, where the grinder GUI reads it for its
 * progress bar.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual.container;

import com.galrotor.ic2_skyblock_kit.block.machine.manual.tileentity.TileEntityManualGrinder;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerManualGrinder extends ContainerFullInv<TileEntityManualGrinder> {

    public ContainerManualGrinder(EntityPlayer entityPlayer, TileEntityManualGrinder tileEntity) {
        super(entityPlayer, tileEntity, 166);
        for (int y = 0; y < 3; y++) {
            // Three input slots sit in one column at x 17, each 18 pixels below the last.
            this.func_75146_a(new SlotInvSlot(base.inputSlot, y, 17, 17 + y * 18));
        }
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 5; x++) {
                // Output indices run row by row, so x 2, y 1 gives index 7 drawn at (107, 35), and
                // the 5 by 3 grid covers all 15 output slots.
                this.func_75146_a(new SlotInvSlot(base.outputSlot, x + y * 5, 71 + x * 18, 17 + y * 18));
            }
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> fieldsToUpdate = super.getNetworkedFields();
        fieldsToUpdate.add("progress");
        return fieldsToUpdate;
    }
}
