// Stand-in for Minecraft 1.7.10's Block: only what the mod and the host use.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static class SoundType {
        private final String name;

        public SoundType(String name) {
            this.name = name;
        }
    }

    public static final SoundType field_149777_j = new SoundType("metal");
    public static final SoundType field_149769_e = new SoundType("stone");
    private static final Random RANDOM = new Random();

    private final Material material;
    private float hardness;
    private CreativeTabs tab;
    private SoundType sound = field_149769_e;
    private String name;

    public Block(Material material) {
        this.material = material;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.sound = sound;
        return this;
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    public void func_149651_a(IIconRegister register) {
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    /**
     * Always null here, and func_149651_a registers nothing, whereas Minecraft's Block registers
     * an icon there and returns it from this method.
     */
    public IIcon func_149691_a(int side, int meta) {
        return null;
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    /**
     * Gives at most one stack and draws on a shared Random, whereas Minecraft's Block asks
     * quantityDropped for the count and uses the world's random.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = func_149650_a(meta, RANDOM, fortune);
        if (item != null) {
            drops.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return drops;
    }
}
