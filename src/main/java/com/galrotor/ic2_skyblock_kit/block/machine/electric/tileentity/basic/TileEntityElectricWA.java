/*
 * Sets up TileEntityWaterAccumulator with the fixed constructor values 1, 2, 0, 8 and 2, and
 * reports its name as StatCollector's text for tile.ElectricWA.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.basic;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityWaterAccumulator;

import net.minecraft.util.StatCollector;

public class TileEntityElectricWA extends TileEntityWaterAccumulator {

    public TileEntityElectricWA()
    {
    	super(1, 2, 0, 8, 2);
    }
    
    @Override
	public String func_145825_b()
    {
    	return StatCollector.func_74838_a("tile.ElectricWA.name");
    }
	
}
