// IC2 replacement: Util, only the fake-player check.
package ic2.core.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.util.FakePlayer;

public final class Util {
    private Util() {
    }

    public static boolean isFakePlayer(EntityPlayer player, boolean checkName) {
        return player instanceof FakePlayer;
    }
}
