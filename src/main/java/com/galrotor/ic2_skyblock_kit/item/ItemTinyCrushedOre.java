/*
 * Stands for a tiny pile of crushed ore of each resource in ResourceList.RESOURCE_LIST, as one
 * item with the damage value as the list index. Pass 0 draws the base icon with the parent colour
 * and pass 1 the tinted overlay. registerOreDict, run after the list is filled, supplies missing
 * tiny crushed ore stacks and ore dictionary names.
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

public class ItemTinyCrushedOre extends Item {
    public ItemTinyCrushedOre() {
        func_77637_a(CreativeTabs.field_78028_d);
        func_77655_b("ItemTinyCrushedOre");
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack itemStack, int renderPass) {
        // Same split as the crushed ore item: the parent decides pass 0, and pass 1 reads the
        // colour of the resource at the stack's damage.
        if (renderPass == 0) return super.func_82790_a(itemStack, renderPass);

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

        // The array has two slots, matching the two passes; damage has no effect on the icon
        // chosen.
        return icons[renderPass];

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {

        icons[0] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "tiny_crushed_ore");
        icons[1] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "tiny_crushed_ore_overlay");
    }

    @Override
    public String func_77653_i(ItemStack itemStack) {
        return "Tiny Pile of Crushed " + ResourceList.RESOURCE_LIST.get(itemStack.func_77960_j()).getName() + " Ore";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            ItemStack itemStack = new ItemStack(this, 1, i);

            if (func_77653_i(itemStack) == null) break;

            if (ResourceList.RESOURCE_LIST.get(i).hasTinyCrushedOre()) list.add(itemStack);

        }
    }

    public void registerOreDict() {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            // An existing tiny crushed ore stack is left alone; only null is replaced with this
            // item at damage i.
            if (ResourceList.RESOURCE_LIST.get(i).getTinyCrushedOre() == null)
                ResourceList.RESOURCE_LIST.get(i).setTinyCrushedOre(new ItemStack(this, 1, i));

            // Each ore dictionary entry gets this prefix, so Tin would be registered as
            // crushedTinyTin.
            String oreDictName = "crushedTiny";
            for (String entry : ResourceList.RESOURCE_LIST.get(i).getOreDictNames())
                OreDictionary.registerOre(oreDictName + entry, new ItemStack(this, 1, i));

        }
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];
}
