// Stand-in for Minecraft 1.7.10's EntityPlayerMP: only what the mod and the host use.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    // Single player: the server closing the container closes the client's screen too.
    @Override
    public void func_71053_j() {
        super.func_71053_j();
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
