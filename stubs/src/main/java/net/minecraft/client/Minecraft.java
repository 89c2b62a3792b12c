// Stand-in for Minecraft 1.7.10's Minecraft client: only what the mod and the host use.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    private final IResourceManager resources = location -> {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException(location.toString());
        }
        return () -> in;
    };

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public IResourceManager func_110442_L() {
        return resources;
    }

    /**
     * Every screen opens at a fixed 176 by 191 size, where Minecraft uses the scaled window size.
     */
    public void func_147108_a(GuiScreen gui) {
        field_71462_r = gui;
        if (gui != null) {
            gui.func_146280_a(this, 176, 191);
        }
    }
}
