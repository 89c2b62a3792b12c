// IC2 replacement: GuiTooltipHelper, a tooltip shown while the mouse is over an area (recorded in Gui.DRAWN).
package ic2.core.util;

import net.minecraft.client.gui.Gui;

public final class GuiTooltipHelper {
    private GuiTooltipHelper() {
    }

    public static void drawAreaTooltip(int mouseX, int mouseY, String text, int x1, int y1, int x2, int y2) {
        if (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2) Gui.DRAWN.add("tooltip \"" + text + "\"");
    }
}
