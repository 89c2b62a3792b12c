/*
 * ItemBlock whose func_77647_b passes metadata through unchanged and whose func_77667_c maps stack
 * metadata 0 and 1 to tile.ManualGrinder and tile.ManualMacerator.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.manual;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMachineManual extends ItemBlock {
	
	public ItemBlockMachineManual(Block block)
	{
		super(block);
		this.func_77627_a(true);
	}
	
	public int func_77647_b(int metadata)
	{
		return metadata;
	}
	
	public String func_77667_c(ItemStack stack)
	{
		switch (stack.func_77960_j())
		{
			case 0: return "tile.ManualGrinder";
			case 1: return "tile.ManualMacerator";
		}
		// Any other metadata yields an empty name key.
		return "";
	}

}
