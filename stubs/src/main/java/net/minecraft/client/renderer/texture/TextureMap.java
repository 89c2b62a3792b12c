// Stand-in for Minecraft 1.7.10's TextureMap: only what the mod and the host use.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

    private final String basePath;

    public TextureMap(int type, String basePath) {
        this.basePath = basePath;
    }

    /**
     * Returns a new sprite on every call, while Minecraft's TextureMap keeps one sprite per name.
     */
    @Override
    public IIcon func_94245_a(String name) {
        return new TextureAtlasSprite(name);
    }

    public boolean exists(IIcon icon) {
        ResourceLocation loc = new ResourceLocation(icon.func_94215_i());
        String path = "assets/" + loc.func_110624_b() + "/" + basePath + "/" + loc.func_110623_a() + ".png";
        return TextureMap.class.getClassLoader().getResource(path) != null;
    }
}
