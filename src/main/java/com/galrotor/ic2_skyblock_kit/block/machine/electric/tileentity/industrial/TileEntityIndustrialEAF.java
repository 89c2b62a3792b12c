/*
 * Sets up TileEntityEAF with the fixed constructor values 2 and 32, and reports its name as
 * StatCollector's text for tile.IndustrialEAF.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityEAF;

import net.minecraft.util.StatCollector;

public class TileEntityIndustrialEAF extends TileEntityEAF {
	
	public TileEntityIndustrialEAF()
	{
		super(2, 32);
	}

	@Override
	public String func_145825_b()
	{
		return StatCollector.func_74838_a("tile.IndustrialEAF.name");
	}
	
}
