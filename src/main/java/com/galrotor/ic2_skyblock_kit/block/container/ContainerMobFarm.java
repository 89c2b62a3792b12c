/*
 * Lays out the slots of a mob farm machine's screen, with fifteen output slots from the machine's
 * output inventory and two upgrade slots. It also adds the energy and progress field names to the
 * list the parent reports from getNetworkedFields.
 */
package com.galrotor.ic2_skyblock_kit.block.container;

import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityMobFarm;

import ic2.core.block.machine.container.ContainerElectricMachine;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMobFarm extends ContainerElectricMachine<TileEntityMobFarm> {
  public ContainerMobFarm(EntityPlayer entityPlayer, TileEntityMobFarm tileEntity) {
    super(entityPlayer, tileEntity, 166, 8, 62);

    // The same 5 by 3 output grid as ContainerGrinder, with no input column.
    for (int y = 0; y < 3; y++) {
      for (int x = 0; x < 5; x++) {
        // Slot indices run row by row. For example, x 2 and y 1 give index 7, drawn at 91, 35.
        func_75146_a(new SlotInvSlot(base.outputSlot, x + y * 5, 55 + x * 18, 17 + y * 18));
      }
    }

    for (int i = 0; i < 2; i++) {
      // The two upgrade slots sit in one column at x 152, with y 8 and 26.
      func_75146_a(new SlotInvSlot(tileEntity.upgradeSlot, i, 152, 8 + i * 18));
    }
  }

  @Override
  public List<String> getNetworkedFields() {
    List<String> fieldsToUpdate = super.getNetworkedFields();

    // Both names are appended to whatever list the parent returns.
    fieldsToUpdate.add("energy");
    fieldsToUpdate.add("progress");

    return fieldsToUpdate;
  }
}
