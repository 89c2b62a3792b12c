/*
 * Screen container for TileEntityCobbleGenerator with one output slot, two upgrade slots and no
 * input slot.
 */
package com.galrotor.ic2_skyblock_kit.block.container;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityCobbleGenerator;

import ic2.core.block.machine.container.ContainerElectricMachine;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerHandOfCob extends ContainerElectricMachine<TileEntityCobbleGenerator> {
  public ContainerHandOfCob(EntityPlayer entityPlayer, TileEntityCobbleGenerator tileEntity) {
    super(entityPlayer, tileEntity, 166, 8, 62);

    // Only output slot index 0 is shown, at 80, 35.
    func_75146_a(new SlotInvSlot(base.outputSlot, 0, 80, 35));

    // Upgrade slots 0 and 1 at x 152, y 8 and 26.
    for (int i = 0; i < 2; i++) {
      func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, 152, 8 + i * 18));
    }
  }

  @Override
  public List<String> getNetworkedFields() {
    // Adds energy and progress to the superclass's list in place and returns that same list.
    List<String> fieldsToUpdate = super.getNetworkedFields();

    fieldsToUpdate.add("energy");
    fieldsToUpdate.add("progress");

    return fieldsToUpdate;
  }
}
