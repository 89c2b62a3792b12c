/*
 * Sets up TileEntityGrinder with the fixed constructor values 2, 64 and 15, and reports its name
 * as StatCollector's text for tile.IndustrialGrinder.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityGrinder;

import net.minecraft.util.StatCollector;

public class TileEntityIndustrialGrinder extends TileEntityGrinder {

	public TileEntityIndustrialGrinder()
	{
		super(2, 64, 15);
	}
	
	@Override
	public String func_145825_b()
	{
		return StatCollector.func_74838_a("tile.IndustrialGrinder.name");
	}

}
