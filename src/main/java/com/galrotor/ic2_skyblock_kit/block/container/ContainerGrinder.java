/*
 * Slot layout and synced fields for the TileEntityGrinder screen: three input slots, a
 * five-by-three output grid and two upgrade slots.
 */
package com.galrotor.ic2_skyblock_kit.block.container;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityGrinder;

import ic2.core.block.machine.container.ContainerElectricMachine;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerGrinder extends ContainerElectricMachine<TileEntityGrinder> {
  public ContainerGrinder(EntityPlayer entityPlayer, TileEntityGrinder tileEntity) {
    super(entityPlayer, tileEntity, 166, 8, 62);

    for (int y = 0; y < 3; y++) {
      func_75146_a(new SlotInvSlot(base.inputSlot, y, 33, 17 + y * 18));
    }

    for (int y = 0; y < 3; y++) {
      for (int x = 0; x < 5; x++) {
        // The row-major index x + y * 5 covers output slots 0 to 14; for example x 2, y 1 gives
        // index 7, drawn at 91, 35.
        func_75146_a(new SlotInvSlot(base.outputSlot, x + y * 5, 55 + x * 18, 17 + y * 18));
      }
    }

    for (int i = 0; i < 2; i++) {
      func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, 152, 8 + i * 18));
    }
  }

  @Override
  public List<String> getNetworkedFields() {
    List<String> fieldsToUpdate = super.getNetworkedFields();

    // Only energy and progress are added to the superclass's list, which is changed in place and
    // must therefore be modifiable.
    fieldsToUpdate.add("energy");
    fieldsToUpdate.add("progress");

    return fieldsToUpdate;
  }
}
