// IC2 replacement: DrawUtil, draws an icon tiled over an area (recorded in Gui.DRAWN).
package ic2.core.util;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.IIcon;

public final class DrawUtil {
    private DrawUtil() {
    }

    public static void drawRepeated(IIcon icon, double x, double y, double width, double height, double z) {
        Gui.DRAWN.add("icon " + icon.func_94215_i() + " at " + num(x) + "," + num(y) + " size " + num(width) + "," + num(height));
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
