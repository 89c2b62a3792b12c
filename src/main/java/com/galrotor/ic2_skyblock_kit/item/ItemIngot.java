/*
 * Gives every resource in ResourceList.RESOURCE_LIST an ingot form through a single item, with the
 * damage value as the list index for the name, colour and listing. The ingot image takes the
 * resource colour while the overlay is drawn white. registerOreDict, called once the list is
 * filled, fills missing ingot stacks and adds ingot ore dictionary names.
 */
package com.galrotor.ic2_skyblock_kit.item;

import com.galrotor.ic2_skyblock_kit.ResourceList;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.oredict.OreDictionary;

public class ItemIngot extends Item {

    public ItemIngot() {
        func_77637_a(CreativeTabs.field_78028_d);
        func_77655_b("ItemIngot");
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack itemStack, int renderPass) {
        //renderPass = 0 is the tinted ingot, renderPass = 1 is the untinted overlay
        if (renderPass == 1) return Color.WHITE.getRGB();

        // Any pass other than 1 reaches here; for a stack with damage 4 this is the colour of
        // RESOURCE_LIST entry 4.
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

        // renderPass indexes the two-slot icons array directly, so passes are limited to 0 and 1.
        return icons[renderPass];

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {

        icons[0] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ingot");
        icons[1] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "ingot_overlay");
    }

    @Override
    public String func_77653_i(ItemStack itemStack) {
        return ResourceList.RESOURCE_LIST.get(itemStack.func_77960_j()).getName() + " Ingot";
    }


    //Adds every resource that has an ingot to the creative tab
    @Override
    @SuppressWarnings("unchecked")
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            ItemStack itemStack = new ItemStack(this, 1, i);

            if (func_77653_i(itemStack) == null) break;

            // hasIngot decides visibility only; resources failing it are skipped and the next
            // index is tried.
            if (ResourceList.RESOURCE_LIST.get(i).hasIngot()) list.add(itemStack);

        }
    }

    public void registerOreDict() {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            if (ResourceList.RESOURCE_LIST.get(i).getIngot() == null)
                ResourceList.RESOURCE_LIST.get(i).setIngot(new ItemStack(this, 1, i));

            String oreDictName = "ingot";
            // Registration covers every resource regardless of hasIngot; for an entry such as Iron
            // the name becomes ingotIron.
            for (String entry : ResourceList.RESOURCE_LIST.get(i).getOreDictNames())
                OreDictionary.registerOre(oreDictName + entry, new ItemStack(this, 1, i));

        }
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];
}
