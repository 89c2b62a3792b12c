/*
 * Slot layout and synced fields for the TileEntityEAF screen, built on IC2's electric machine
 * container.
 */
package com.galrotor.ic2_skyblock_kit.block.container;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityEAF;

import ic2.core.block.machine.container.ContainerElectricMachine;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerEAF extends ContainerElectricMachine<TileEntityEAF> {
  public ContainerEAF(EntityPlayer entityPlayer, TileEntityEAF tileEntity) {
    super(entityPlayer, tileEntity, 166, 8, 62);

    // Three slots of base.input, indexes 0 to 2, stacked at x 44 with y 17, 35 and 53, 18 apart.
    for (int y = 0; y < 3; y++) {
      func_75146_a(new SlotInvSlot(base.input, y, 44, 17 + y * 18));
    }

    func_75146_a(new SlotInvSlot(base.inputSlot, 0, 106, 17));

    func_75146_a(new SlotInvSlot(base.outputSlot, 0, 106, 53));

    // Two upgrade slots at x 152, y 8 and 26.
    for (int i = 0; i < 2; i++) {
      func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, 152, 8 + i * 18));
    }
  }

  @Override
  public List<String> getNetworkedFields() {
    // Appends to the superclass's list in place, so that list must be modifiable; these four names
    // go out along with its own.
    List<String> fieldsToUpdate = super.getNetworkedFields();

    fieldsToUpdate.add("energy");
    fieldsToUpdate.add("progress");
    fieldsToUpdate.add("progressNeeded");
    fieldsToUpdate.add("tank");

    return fieldsToUpdate;
  }
}
