/*
 * Screen container for TileEntityWaterAccumulator: an input slot above an output slot at x 106 and
 * two upgrade slots at x 152, with energy, progress and tank synced.
 */
package com.galrotor.ic2_skyblock_kit.block.container;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityWaterAccumulator;

import ic2.core.block.machine.container.ContainerElectricMachine;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerWaterAccumulator extends ContainerElectricMachine<TileEntityWaterAccumulator> {
  public ContainerWaterAccumulator(EntityPlayer entityPlayer, TileEntityWaterAccumulator tileEntity) {
    super(entityPlayer, tileEntity, 166, 8, 62);

    // Input at y 17 and output at y 53 share column 106, 36 apart.
    func_75146_a(new SlotInvSlot(this.base.inputSlot, 0, 106, 17));

    func_75146_a(new SlotInvSlot(this.base.outputSlot, 0, 106, 53));

    for (int i = 0; i < 2; i++) {
      // Upgrade slots 0 and 1 at y 26 and 44, lower than the 8 and 26 used by the other electric
      // machine containers.
      func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, 152, 26 + i * 18));
    }
  }

  @Override
  public List<String> getNetworkedFields() {
    // Extends the superclass's list in place, so that list must be modifiable.
    List<String> fieldsToUpdate = super.getNetworkedFields();

    fieldsToUpdate.add("energy");
    fieldsToUpdate.add("progress");
    fieldsToUpdate.add("tank");

    return fieldsToUpdate;
  }
}
