// Stand-in for Minecraft 1.7.10's Item: only what the mod and the host use.
package net.minecraft.item;

import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Item {
    private CreativeTabs tab;
    private String name;
    private boolean hasSubtypes;
    private int maxStackSize = 64;

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + name;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public int func_82790_a(ItemStack stack, int pass) {
        return 16777215;
    }

    public boolean func_77623_v() {
        return false;
    }

    public IIcon func_77618_c(int damage, int pass) {
        return func_77617_a(damage);
    }

    public IIcon func_77617_a(int damage) {
        // Returns null, whereas real Item returns the icon that func_94581_a registers; that
        // method is empty here, so this base class never has an icon.
        return null;
    }

    public void func_94581_a(IIconRegister register) {
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    public static Item func_150898_a(Block block) {
        GameRegistry.UniqueIdentifier id = block == null ? null : GameRegistry.findUniqueIdentifierFor(block);
        return id == null ? null : GameRegistry.findItem(id.modId, id.name);
    }
}
