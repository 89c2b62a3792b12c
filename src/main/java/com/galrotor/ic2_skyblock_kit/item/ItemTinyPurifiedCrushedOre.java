/*
 * Defines one item whose subtype numbers are indexes into ResourceList.RESOURCE_LIST, so each
 * entry there has its own tiny pile of purified crushed ore. Tint and display name come from the
 * entry picked by the stack's func_77960_j value, while the picture is two shared icons chosen by
 * render layer. The sub-item listing offers just the entries whose hasTinyPurifiedCrushedOre is
 * true. registerOreDict reads RESOURCE_LIST as it stands when called, so entries added later get
 * no default stack or ore names.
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

public class ItemTinyPurifiedCrushedOre extends Item {
    public ItemTinyPurifiedCrushedOre(){
        super();
        func_77637_a(CreativeTabs.field_78028_d);
        func_77655_b("ItemTinyPurifiedCrushedOre");
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass) {
        // The pass argument is ignored, so base and overlay layers are tinted with the same packed
        // RGB colour.
        return ResourceList.RESOURCE_LIST.get(stack.func_77960_j()).getColor().getRGB();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77623_v() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int meta, int layer) {
        // meta is ignored and layer indexes the two-slot array, so any layer other than 0 or 1
        // throws ArrayIndexOutOfBoundsException.
        return this.icons[layer];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        // With LOWERCASE_MOD_ID this names "ic2_skyblock_kit:tiny_crushed_ore"; slot 0 is the base
        // layer and slot 1 the overlay.
        icons[0] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "tiny_crushed_ore" );
        icons[1] = iconRegister.func_94245_a(ModInfo.LOWERCASE_MOD_ID + ":" + "tiny_crushed_ore_overlay");
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // An entry named Copper gives "Tiny Pile of Purified Crushed Copper Ore".
        return "Tiny Pile of Purified Crushed " + ResourceList.RESOURCE_LIST.get(stack.func_77960_j()).getName() + " Ore";
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List subItems) {
        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++){
            ItemStack stack = new ItemStack(this, 1, i);
            if (this.func_77653_i(stack) == null)
                break;

            // Skipped entries still use up their index, so the listed subtype numbers can have
            // gaps.
            if (ResourceList.RESOURCE_LIST.get(i).hasTinyPurifiedCrushedOre()){
                subItems.add(stack);
            }
        }
    }

    public void registerOreDict() {
        for (int i = 0; i < ResourceList.RESOURCE_LIST.size(); i++){
            // A stack already set on the entry is kept; only a missing one is filled with this
            // item at the entry's index.
            if (ResourceList.RESOURCE_LIST.get(i).getTinyPurifiedCrushedOre() == null)
                ResourceList.RESOURCE_LIST.get(i).setTinyPurifiedCrushedOre(new ItemStack(this, 1, i));

            // Each name gets a prefix, so Copper becomes "crushedPurifiedTinyCopper"; this runs
            // for every entry regardless of hasTinyPurifiedCrushedOre.
            for (String entry : ResourceList.RESOURCE_LIST.get(i).getOreDictNames()){
                OreDictionary.registerOre("crushedPurifiedTiny" + entry, new ItemStack(this, 1, i));
            }
        }
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] icons = new IIcon[2];
}
