/*
 * Screen container for TileEntityTank: two upgrade slots, one input and one output slot over the
 * full player inventory, with the tank synced.
 */
package com.galrotor.ic2_skyblock_kit.block.container;

import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityTank;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerTank extends ContainerFullInv<TileEntityTank> {
  public ContainerTank(EntityPlayer entityPlayer, TileEntityTank tileEntity) {
    super(entityPlayer, tileEntity, 166);

    // The upgrade slots are added before the input and output slots, so they come first among the
    // machine's slots; their y runs 26 and 44.
    for (int i = 0; i < 2; i++) {
      func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, 152, 26 + i * 18));
    }

    func_75146_a(new SlotInvSlot(base.inputSlot, 0, 8, 26));

    func_75146_a(new SlotInvSlot(base.outputSlot, 0, 8, 44));
  }

  @Override
  public List<String> getNetworkedFields() {
    List<String> fieldsToUpdate = super.getNetworkedFields();

    // Only the tank name is added to the superclass's list.
    fieldsToUpdate.add("tank");

    return fieldsToUpdate;
  }
}
