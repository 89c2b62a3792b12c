/*
 * Sets up TileEntityWaterAccumulator with the fixed constructor values 2, 16, 0, 16 and 16, and
 * reports its name as StatCollector's text for tile.IndustrialWA.name.
 */
package com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.industrial;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityWaterAccumulator;

import net.minecraft.util.StatCollector;

public class TileEntityIndustrialWA extends TileEntityWaterAccumulator {

    public TileEntityIndustrialWA()
    {
    	super(2, 16, 0, 16, 16);
    }
    
    @Override
	public String func_145825_b()
    {
    	return StatCollector.func_74838_a("tile.IndustrialWA.name");
    }
	
}
