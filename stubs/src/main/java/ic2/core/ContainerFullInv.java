// IC2 replacement: ContainerFullInv, a container with the player's 36 inventory slots below the machine's.
package ic2.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public abstract class ContainerFullInv<T extends IInventory> extends ContainerBase<T> {
    public ContainerFullInv(EntityPlayer player, T base, int height) {
        super(base);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                func_75146_a(new Slot(player.field_71071_by, 9 + col + row * 9, 8 + col * 18, height - 82 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, height - 24));
        }
    }
}
