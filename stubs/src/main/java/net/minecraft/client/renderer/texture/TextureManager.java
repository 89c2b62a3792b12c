// Stand-in for Minecraft 1.7.10's TextureManager: only what the mod and the host use.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        Gui.DRAWN.add("bind " + location);
    }
}
