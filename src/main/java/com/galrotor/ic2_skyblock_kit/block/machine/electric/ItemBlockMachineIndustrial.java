/*
 * Item form of BlockMachineIndustrial: a stack's damage value is returned unchanged by
 * func_77647_b as metadata, and func_77667_c maps 0 to 3 to the industrial name keys.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMachineIndustrial extends ItemBlock {
    public ItemBlockMachineIndustrial(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int metadata) {
        return metadata;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        switch (stack.func_77960_j()) {
            case 0:
                return "tile.IndustrialWA";
            case 1:
                return "tile.IndustrialGrinder";
            case 2:
                return "tile.IndustrialCG";
            case 3:
                return "tile.IndustrialEAF";
            default:
                // Any damage value outside 0 to 3 gets an empty key.
                return "";
        }
    }
}
