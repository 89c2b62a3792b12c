// Stand-in for Minecraft 1.7.10's Blocks: only what the mod and the host use.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;

/**
 * Builds each field as a plain Block registered under the minecraft mod id, while real Blocks
 * fetches vanilla's own block classes from the block registry; only tall grass has its own class
 * here.
 */
public class Blocks {
    public static final Block field_150348_b = reg("stone", "stone", new Block(Material.field_151576_e));
    public static final Block field_150347_e = reg("cobblestone", "stonebrick", new Block(Material.field_151576_e));
    public static final Block field_150359_w = reg("glass", "glass", new Block(Material.field_151576_e));
    public static final Block field_150424_aL = reg("netherrack", "hellrock", new Block(Material.field_151576_e));
    public static final Block field_150329_H = reg("tallgrass", "tallgrass", new BlockTallGrass());
    public static final Block field_150354_m = reg("sand", "sand", new Block(Material.field_151576_e));
    public static final Block field_150366_p = reg("iron_ore", "oreIron", new Block(Material.field_151576_e));
    public static final Block field_150352_o = reg("gold_ore", "oreGold", new Block(Material.field_151576_e));
    public static final Block field_150365_q = reg("coal_ore", "oreCoal", new Block(Material.field_151576_e));
    public static final Block field_150482_ag = reg("diamond_ore", "oreDiamond", new Block(Material.field_151576_e));
    public static final Block field_150412_bA = reg("emerald_ore", "oreEmerald", new Block(Material.field_151576_e));
    public static final Block field_150369_x = reg("lapis_ore", "oreLapis", new Block(Material.field_151576_e));
    public static final Block field_150450_ax = reg("redstone_ore", "oreRedstone", new Block(Material.field_151576_e));
    public static final Block field_150449_bY = reg("quartz_ore", "netherquartz", new Block(Material.field_151576_e));

    private static Block reg(String id, String name, Block block) {
        String previous = GameRegistry.activeModId;
        GameRegistry.activeModId = "minecraft";
        try {
            GameRegistry.registerBlock(block.func_149663_c(name), id);
        } finally {
            GameRegistry.activeModId = previous;
        }
        return block;
    }
}
