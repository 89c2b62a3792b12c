// Stand-in for Minecraft 1.7.10's FontRenderer: text draws are recorded, 6 px a character.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int colour) {
        Gui.DRAWN.add("text \"" + text + "\" at " + x + "," + y);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text == null ? 0 : 6 * text.length();
    }
}
