// Stand-in for Minecraft 1.7.10's Items: only what the mod and the host use.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * Builds each field as a plain Item registered under the minecraft mod id, while real Items
 * fetches vanilla's own item classes, with their behaviour, from the item registry.
 */
public class Items {
    public static final Item field_151043_k = reg("gold_ingot", "ingotGold");
    public static final Item field_151042_j = reg("iron_ingot", "ingotIron");
    public static final Item field_151137_ax = reg("redstone", "redstone");
    public static final Item field_151044_h = reg("coal", "coal");
    public static final Item field_151045_i = reg("diamond", "diamond");
    public static final Item field_151166_bC = reg("emerald", "emerald");
    public static final Item field_151100_aR = reg("dye", "dyePowder").func_77627_a(true);
    public static final Item field_151128_bU = reg("quartz", "netherquartz");
    public static final Item field_151014_N = reg("wheat_seeds", "seeds");
    public static final Item field_151078_bh = reg("rotten_flesh", "rottenFlesh");
    public static final Item field_151103_aS = reg("bone", "bone");
    public static final Item field_151007_F = reg("string", "string");
    public static final Item field_151016_H = reg("gunpowder", "sulphur");
    public static final Item field_151079_bi = reg("ender_pearl", "enderPearl").func_77625_d(16);
    public static final Item field_151072_bj = reg("blaze_rod", "blazeRod");
    public static final Item field_151073_bk = reg("ghast_tear", "ghastTear");
    public static final Item field_151074_bl = reg("gold_nugget", "goldNugget");
    public static final Item field_151123_aH = reg("slime_ball", "slimeball");

    private static Item reg(String id, String name) {
        Item item = new Item().func_77655_b(name);
        String previous = GameRegistry.activeModId;
        GameRegistry.activeModId = "minecraft";
        try {
            GameRegistry.registerItem(item, id);
        } finally {
            GameRegistry.activeModId = previous;
        }
        return item;
    }
}
