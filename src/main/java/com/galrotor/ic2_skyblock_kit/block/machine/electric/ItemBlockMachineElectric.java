/*
 * Item form of BlockMachineElectric: func_77647_b passes a stack's damage value through unchanged
 * as the block's metadata, and func_77667_c gives each of the four variants its own name key.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMachineElectric extends ItemBlock {
    public ItemBlockMachineElectric(Block block) {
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
                return "tile.ElectricWA";
            case 1:
                return "tile.ElectricGrinder";
            case 2:
                return "tile.ElectricCG";
            case 3:
                return "tile.ElectricEAF";
            default:
                // Damage values outside 0 to 3 get an empty key.
                return "";
        }
    }
}
