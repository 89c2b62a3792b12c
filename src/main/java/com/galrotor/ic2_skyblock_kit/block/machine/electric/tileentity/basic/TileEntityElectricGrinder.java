/*
 * Sets up TileEntityGrinder with the fixed constructor values 1, 8 and 120, and reports its name
 * as StatCollector's text for tile.ElectricGrinder.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityGrinder;

import net.minecraft.util.StatCollector;

public class TileEntityElectricGrinder extends TileEntityGrinder {

	public TileEntityElectricGrinder()
	{
		super(1, 8, 120);
	}
	
	@Override
	public String func_145825_b()
	{
		return StatCollector.func_74838_a("tile.ElectricGrinder.name");
	}

}
