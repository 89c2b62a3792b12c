/*
 * A tier-3 mob farm that uses 64 energy per tick, finishes a cycle every 20 ticks and has its own
 * display name.
 */
package com.galrotor.ic2_skyblock_kit.block.tileentity;

public class TileEntityAdvancedMF extends TileEntityMobFarm {

    public TileEntityAdvancedMF() {
        super(3, 64, 20);
    }

    public String func_145825_b() {
        return "Advanced Mob Farm";
    }
}
