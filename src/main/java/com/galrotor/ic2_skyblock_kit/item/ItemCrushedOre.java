/*
 * Uses the damage value of one item as an index into ResourceList.RESOURCE_LIST, so the same item
 * gives the crushed ore of each resource its name, colour and listing. Rendering uses two icons in
 * two passes. registerOreDict, run after the list is filled, links resources to stacks of this
 * item and adds ore dictionary names.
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

public class ItemCrushedOre extends Item {

    public ItemCrushedOre() {
        func_77637_a(CreativeTabs.field_78028_d);
        func_77655_b("ItemCrushedOre");
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack itemStack, int renderPass) {
        // Pass 0 draws the base icon with the colour the parent Item gives; only pass 1, the
        // overlay, takes the resource colour.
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

        // icons has two slots, so renderPass must be 0 or 1; the icon ignores damage, which leaves
        // colour as the only difference between resources.
        return icons[renderPass];

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {

        icons[0] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "crushed_ore");
        icons[1] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "crushed_ore_overlay");
    }

    @Override
    public String func_77653_i(ItemStack itemStack) {
        return "Crushed " + ResourceList.RESOURCE_LIST.get(itemStack.func_77960_j()).getName() + " Ore";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            ItemStack itemStack = new ItemStack(this, 1, i);

            if (func_77653_i(itemStack) == null) break;

            if (ResourceList.RESOURCE_LIST.get(i).hasCrushedOre()) list.add(itemStack);

        }
    }

    public void registerOreDict() {

        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++) {

            // A stack already set elsewhere is kept; only a missing one becomes this item at
            // damage i.
            if (ResourceList.RESOURCE_LIST.get(i).getCrushedOre() == null)
                ResourceList.RESOURCE_LIST.get(i).setCrushedOre(new ItemStack(this, 1, i));

            // Runs for every index, not just where hasCrushedOre holds; an entry Copper would give
            // crushedCopper.
            for (String entry : ResourceList.RESOURCE_LIST.get(i).getOreDictNames())
                OreDictionary.registerOre("crushed" + entry, new ItemStack(this, 1, i));

        }
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];
}
