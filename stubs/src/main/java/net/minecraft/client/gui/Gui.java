// Stand-in for Minecraft 1.7.10's Gui: draws are recorded, in order, for the host to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    public static final List<String> DRAWN = new ArrayList<String>();

    public float field_73735_i;

    public void func_73729_b(int x, int y, int u, int v, int w, int h) {
        DRAWN.add("rect " + x + "," + y + " uv " + u + "," + v + " size " + w + "," + h);
    }
}
