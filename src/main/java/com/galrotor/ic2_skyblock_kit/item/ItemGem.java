/*
 * Defines a single item whose variants each stand for one entry of ResourceList.RESOURCE_LIST,
 * with the list index passed as the stack's third constructor argument. Color, display name and
 * listing all use the value from func_77960_j as that index. registerOreDict gives any entry that
 * lacks a gem a stack of this item, and func_150895_a later matches against those stacks.
 */
package com.galrotor.ic2_skyblock_kit.item;

import com.galrotor.ic2_skyblock_kit.ResourceList;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.IC2;
import ic2.core.util.StackUtil;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.oredict.OreDictionary;

public class ItemGem extends Item
{
    public ItemGem()
    {
        super();
        this.func_77637_a(IC2.tabIC2);
        this.func_77655_b("ItemGem");
        this.func_77627_a(true);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_82790_a(ItemStack stack, int pass)
    {
        // Pass 1 draws the overlay untinted, and any other pass takes the resource's color.
        if (pass == 1)
        {
            return Color.WHITE.getRGB();
        }
        return ResourceList.RESOURCE_LIST.get(stack.func_77960_j()).getColor().getRGB();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77623_v()
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77618_c(int damage, int pass)
    {
        // Every variant shares the same two icons, and only the color from func_82790_a tells them
        // apart.
        return icons[pass];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        icons[0] = reg.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "gem");
        icons[1] = reg.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "gem_overlay");
    }

    @Override
    public String func_77653_i(ItemStack stack)
    {
        return ResourceList.RESOURCE_LIST.get(stack.func_77960_j()).getName();
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tabs, List itemList)
    {
        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++)
        {
            ItemStack stack = new ItemStack(this, 1, i);
            // A null name ends the loop for all later indices instead of skipping just this one.
            if (this.func_77653_i(stack) == null)
                break;
            // Entries whose gem is some other item are left out, so only stacks of this item at
            // that index are listed.
            if (ResourceList.RESOURCE_LIST.get(i).hasGem() && StackUtil.isStackEqual(ResourceList.RESOURCE_LIST.get(i).getGem(), stack))
                itemList.add(stack);
        }
    }

    public void registerOreDict()
    {
        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++)
        {
            // Entries that already have a gem keep it, but their ore names are still registered
            // against this item's stack below.
            if (ResourceList.RESOURCE_LIST.get(i).getGem() == null)
            {
                ResourceList.RESOURCE_LIST.get(i).setGem(new ItemStack(this, 1, i));
            }
            for (String name : ResourceList.RESOURCE_LIST.get(i).getOreDictNames())
            {
                OreDictionary.registerOre("gem" + name, new ItemStack(this, 1, i));
            }
        }
    }

    /**
     * Set by func_94581_a, with index 0 as the base gem and index 1 as the overlay.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];
}
