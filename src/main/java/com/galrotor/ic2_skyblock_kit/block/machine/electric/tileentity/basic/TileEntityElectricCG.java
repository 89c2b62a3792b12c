/*
 * Sets up TileEntityCobbleGenerator with the fixed constructor values 1, 2 and 40, and reports its
 * name as StatCollector's text for tile.ElectricCG.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityCobbleGenerator;

import net.minecraft.util.StatCollector;

public class TileEntityElectricCG extends TileEntityCobbleGenerator {

	public TileEntityElectricCG()
	{
		super(1, 2, 40);
	}
	
	@Override
	public String func_145825_b()
	{
		return StatCollector.func_74838_a("tile.ElectricCG.name");
	}
	
}
