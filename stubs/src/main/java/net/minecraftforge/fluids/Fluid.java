// Stand-in for Forge's Fluid: only what the mod and the host use.
package net.minecraftforge.fluids;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IIcon;

public class Fluid {
    private final String name;
    int id = -1;

    public Fluid(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return id;
    }

    public IIcon getIcon() {
        return new TextureAtlasSprite(name);
    }
}
