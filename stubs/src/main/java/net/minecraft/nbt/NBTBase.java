// Stand-in for Minecraft 1.7.10's NBTBase: only what the mod and the host use.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
