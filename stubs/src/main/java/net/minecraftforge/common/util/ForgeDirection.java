// Stand-in for Forge's ForgeDirection: only what the mod and the host use.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
