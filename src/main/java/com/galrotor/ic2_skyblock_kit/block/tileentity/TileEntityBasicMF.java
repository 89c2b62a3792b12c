/*
 * A tier-1 mob farm that uses 8 energy per tick and finishes a cycle every 200 ticks.
 */
package com.galrotor.ic2_skyblock_kit.block.tileentity;

public class TileEntityBasicMF extends TileEntityMobFarm {

    public TileEntityBasicMF() {
        super(1, 8, 200);
    }
}
