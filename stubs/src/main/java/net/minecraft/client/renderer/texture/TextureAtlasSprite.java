// Stand-in for Minecraft 1.7.10's TextureAtlasSprite: only what the mod and the host use.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }

    @Override
    public String func_94215_i() {
        return name;
    }
}
