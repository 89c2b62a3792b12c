// Stand-in for Forge's FakePlayer: only what the mod and the host use.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(World world, String name) {
        super(world, name);
    }
}
