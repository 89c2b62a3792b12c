// Stand-in for Minecraft 1.7.10's BlockTallGrass: only what the mod and the host use.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockTallGrass extends Block {
    public BlockTallGrass() {
        super(Material.field_151576_e);
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        return Items.field_151014_N;
    }
}
