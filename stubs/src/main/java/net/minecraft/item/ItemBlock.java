// Stand-in for Minecraft 1.7.10's ItemBlock: only what the mod and the host use.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Unlike Minecraft's ItemBlock, this stub has no use-on-block override, so it lacks the code that
 * places the block.
 */
public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        field_150939_a.func_149666_a(item, tab, list);
    }
}
