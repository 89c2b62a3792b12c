// Stand-in for Minecraft 1.7.10's CreativeTabs: only what the mod and the host use.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs("misc");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
