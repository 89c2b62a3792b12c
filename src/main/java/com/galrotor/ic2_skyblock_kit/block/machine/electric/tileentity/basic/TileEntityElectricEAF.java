/*
 * Sets up TileEntityEAF with the fixed constructor values 1 and 8, and reports its name as
 * StatCollector's text for tile.ElectricEAF.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityEAF;

import net.minecraft.util.StatCollector;

public class TileEntityElectricEAF extends TileEntityEAF {
	
	public TileEntityElectricEAF()
	{
		super(1, 8);
	}

	@Override
	public String func_145825_b()
	{
		return StatCollector.func_74838_a("tile.ElectricEAF.name");
	}
	
}
