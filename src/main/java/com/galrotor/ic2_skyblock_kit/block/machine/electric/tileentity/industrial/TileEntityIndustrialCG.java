/*
 * Sets up TileEntityCobbleGenerator with the fixed constructor values 2, 32 and 5, and reports its
 * name as StatCollector's text for tile.IndustrialCG.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityCobbleGenerator;

import net.minecraft.util.StatCollector;

public class TileEntityIndustrialCG extends TileEntityCobbleGenerator {

	public TileEntityIndustrialCG()
	{
		super(2, 32, 5);
	}
	
	@Override
	public String func_145825_b()
	{
		return StatCollector.func_74838_a("tile.IndustrialCG.name");
	}
	
}
