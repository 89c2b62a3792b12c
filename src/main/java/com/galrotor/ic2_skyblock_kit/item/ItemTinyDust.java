/*
 * Models a tiny pile of dust for each resource in ResourceList.RESOURCE_LIST with one item, using
 * the damage value as the list index for name, colour and listing. Both render passes take the
 * resource colour. registerOreDict must run after the list is filled, so that it can assign
 * missing tiny dust stacks and add dustTiny names.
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

public class ItemTinyDust extends Item {

    public ItemTinyDust() {
        func_77637_a(CreativeTabs.field_78028_d);
        func_77655_b("ItemTinyDust");
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack itemStack, int renderPass) {
        //both render passes are tinted with the resource color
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

        // Slot 0 is the tiny dust image and slot 1 its overlay, so only passes 0 and 1 can be
        // asked for.
        return icons[renderPass];

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {

        icons[0] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "tiny_dust");
        icons[1] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "tiny_dust_overlay");
    }

    @Override
    public String func_77653_i(ItemStack itemStack) {
        // For damage 1 the name is built from RESOURCE_LIST entry 1, framed by Tiny Pile of and
        // Dust.
        return "Tiny Pile of " + ResourceList.RESOURCE_LIST.get(itemStack.func_77960_j()).getName() + " Dust";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            ItemStack itemStack = new ItemStack(this, 1, i);

            if (func_77653_i(itemStack) == null) break;

            if (ResourceList.RESOURCE_LIST.get(i).hasTinyDust()) list.add(itemStack);

        }
    }


    public void registerOreDict() {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            // Keeps any stack already assigned; only a null one is filled with this item at damage
            // i.
            if (ResourceList.RESOURCE_LIST.get(i).getTinyDust() == null)
                ResourceList.RESOURCE_LIST.get(i).setTinyDust(new ItemStack(this, 1, i));

            String oreDictName = "dustTiny";
            // Runs for every resource, whether hasTinyDust holds or not, registering one stack per
            // ore dictionary name.
            for (String entry : ResourceList.RESOURCE_LIST.get(i).getOreDictNames())
                OreDictionary.registerOre(oreDictName + entry, new ItemStack(this, 1, i));

        }
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];

}
