// IC2 replacement: ContainerElectricMachine, a full-inventory container with the machine's discharge slot.
package ic2.core.block.machine.container;

import ic2.core.ContainerFullInv;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

public abstract class ContainerElectricMachine<T extends TileEntityElectricMachine> extends ContainerFullInv<T> {
    public ContainerElectricMachine(EntityPlayer player, T base, int height, int dischargeX, int dischargeY) {
        super(player, base, height);
        func_75146_a(new SlotInvSlot(base.dischargeSlot, 0, dischargeX, dischargeY));
    }
}
