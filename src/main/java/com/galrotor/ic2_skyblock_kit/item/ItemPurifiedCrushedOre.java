/*
 * Provides purified crushed ore for each resource in ResourceList.RESOURCE_LIST as one item whose
 * damage value is the list index. It reuses the crushed-ore textures, tints both render passes
 * with the resource colour, and names, lists and registers stacks by that index. registerOreDict
 * needs the list filled first.
 */
package com.galrotor.ic2_skyblock_kit.item;

import com.galrotor.ic2_skyblock_kit.ResourceList;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.oredict.OreDictionary;

public class ItemPurifiedCrushedOre extends Item {
    public ItemPurifiedCrushedOre() {
        func_77637_a(CreativeTabs.field_78028_d);
        func_77655_b("ItemPurifiedCrushedOre");
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack itemStack, int renderPass) {
        // Both passes take the resource colour, unlike the crushed ore item, whose base pass keeps
        // the parent's colour.
        return ResourceList.RESOURCE_LIST.get(itemStack.func_77960_j()).getColor().getRGB();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int renderPass) {

        return icons[renderPass];

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {

        // These are the same texture names the crushed ore item registers, so the two differ on
        // screen only in how they are tinted.
        icons[0] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "crushed_ore");
        icons[1] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "crushed_ore_overlay");
    }

    @Override
    public String func_77653_i(ItemStack itemStack) {
        return "Purified Crushed " + ResourceList.RESOURCE_LIST.get(itemStack.func_77960_j()).getName() + " Ore";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            ItemStack itemStack = new ItemStack(this, 1, i);

            if (func_77653_i(itemStack) == null) break;

            // Only resources with hasPurifiedCrushedOre are shown; the rest keep their index but
            // are left out.
            if (ResourceList.RESOURCE_LIST.get(i).hasPurifiedCrushedOre()) list.add(itemStack);

        }
    }

    public void registerOreDict() {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            if (ResourceList.RESOURCE_LIST.get(i).getPurifiedCrushedOre() == null)
                ResourceList.RESOURCE_LIST.get(i).setPurifiedCrushedOre(new ItemStack(this, 1, i));

            // Combined with each ore dictionary name, so Gold gives crushedPurifiedGold; this runs
            // for every resource, not only listed ones.
            String oreDictName = "crushedPurified";
            for (String entry : ResourceList.RESOURCE_LIST.get(i).getOreDictNames())
                OreDictionary.registerOre(oreDictName + entry, new ItemStack(this, 1, i));

        }
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];
}
