// IC2 replacement: TileEntityBlock, a tile entity with an active flag and a server-side tick.
package ic2.core.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBlock extends TileEntity {
    private boolean active;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (field_145850_b != null && !field_145850_b.field_72995_K) updateEntityServer();
    }

    protected void updateEntityServer() {
    }

    public boolean wrenchCanRemove(EntityPlayer player) {
        return true;
    }
}
