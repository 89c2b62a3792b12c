/*
 * Item form of the passive machine block. It declares subtypes, places the stack's damage as block
 * metadata, and names metadata 0 "tile.PassiveWA" while any other value gets an empty string.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.passive;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMachinePassive extends ItemBlock {

    public ItemBlockMachinePassive(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int metadata) {
        return metadata;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        switch(stack.func_77960_j()){
            case 0:
                return "tile.PassiveWA";
        }
        return "";
    }
}
