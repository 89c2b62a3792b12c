// Stand-in for Minecraft 1.7.10's IIcon: only what the mod and the host use.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
