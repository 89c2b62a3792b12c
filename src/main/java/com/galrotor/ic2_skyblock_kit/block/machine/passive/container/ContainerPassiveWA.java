/*
 * Container pairing the player inventory, set up by ContainerFullInv with 166, with the machine's
 * input slot at (106,17) and output slot at (106,53). It adds the tile's "tank" field to the
 * networked fields so the GUI can read the fluid level.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.passive.container;

import com.galrotor.ic2_skyblock_kit.block.machine.passive.tileentity.TileEntityPassiveWA;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerPassiveWA extends ContainerFullInv<TileEntityPassiveWA> {

    public ContainerPassiveWA(EntityPlayer entityPlayer, TileEntityPassiveWA tileEntity) {
        super(entityPlayer, tileEntity,166);
        func_75146_a(new SlotInvSlot(base.inputSlot, 0, 106, 17));
        func_75146_a(new SlotInvSlot(base.outputSlot, 0, 106, 53));

    }


    @Override
    public List<String> getNetworkedFields() {
        List<String> fieldsToUpdate = super.getNetworkedFields();
        fieldsToUpdate.add("tank");
        return fieldsToUpdate;
    }
}
