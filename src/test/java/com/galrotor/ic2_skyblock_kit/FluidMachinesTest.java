/*
 * Checks water accumulators, electric arc furnaces and the plain tank through console commands,
 * watching tank amounts, the cells in output slots, and energy used. The rates follow from the
 * tick counts. The electric accumulator makes 2 mB a tick, the industrial one 16, and rain
 * multiplies both by five. Arc furnaces melt whole stones into lava only while the result fits.
 * The last test uses the pipe command to fill and drain both the tank and an arc furnace.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityEAF;
import com.galrotor.ic2_skyblock_kit.block.machine.electric.tileentity.TileEntityWaterAccumulator;
import com.galrotor.ic2_skyblock_kit.block.tileentity.TileEntityTank;

import host.Console;

import org.junit.Test;

public class FluidMachinesTest extends HostTest {

    @Test
    public void electricWaterAccumulatorMakesTwoMbATickAndFillsACell() {
        // 10 ticks at 2 mB give the 20 mB checked next.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 0", "energy 0 0 0 5000", "tick 10");
        TileEntityWaterAccumulator accumulator = tileEntity(0, 0, 0);
        assertEquals(20, accumulator.getTank().getFluidAmount());
        assertTrue(accumulator.getActive());
        // After 489 more ticks the tank holds 20 + 978 = 998 mB, so the cell waits for one more
        // tick to reach 1000.
        run("put 0 0 0 inputSlot IC2:cell 1", "tick 489");
        assertNull(accumulator.outputSlot.get(0));
        run("tick");
        assertEquals("IC2:waterCell@0 x1 \"Water Cell\"", Console.stack(accumulator.outputSlot.get(0)));
        assertTrue(accumulator.inputSlot.isEmpty());
        // Filling the cell takes the whole 1000 mB.
        assertEquals(0, accumulator.getTank().getFluidAmount());
        // 500 ticks in all at 2 EU use 1000 EU.
        assertEquals(5000 - 500 * 2, accumulator.getEnergy(), 0);
    }

    @Test
    public void waterAccumulatorsMakeFiveTimesAsMuchInRainAndStopWhenFull() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 0", "place 1 0 0 IC2_Skyblock_Kit:BlockMachineIndustrial 0",
                "energy 0 0 0 5000", "energy 1 0 0 10000", "tick 10");
        TileEntityWaterAccumulator electric = tileEntity(0, 0, 0), industrial = tileEntity(1, 0, 0);
        assertEquals(20, electric.getTank().getFluidAmount());
        // The industrial accumulator makes 16 mB a tick, eight times the electric rate.
        assertEquals(160, industrial.getTank().getFluidAmount());
        run("rain on", "tick 10");
        // In rain the rates are 10 and 80 mB a tick.
        assertEquals(20 + 100, electric.getTank().getFluidAmount());
        assertEquals(160 + 800, industrial.getTank().getFluidAmount());
        // (16000 - 960) / 80 = 188 ticks to fill the industrial 16000 mB tank
        run("tick 188");
        assertEquals(16000, industrial.getTank().getFluidAmount());
        double energy = industrial.getEnergy();
        run("tick 10");
        // A full tank stops both production and energy use.
        assertEquals(energy, industrial.getEnergy(), 0);
        assertFalse(industrial.getActive());
    }

    @Test
    public void electricArcFurnaceMeltsStoneIntoLavaAndFillsACell() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineElectric 3", "put 0 0 0 input minecraft:cobblestone 1",
                "energy 0 0 0 10000", "tick 249");
        TileEntityEAF furnace = tileEntity(0, 0, 0);
        assertNull(furnace.getTank().getFluid());
        run("tick");
        assertEquals(100, furnace.getTank().getFluidAmount());
        assertEquals("lava", furnace.getTank().getFluid().getFluid().getName());
        assertTrue(furnace.input.isEmpty());
        // Two netherrack at 500 mB each bring the tank from 100 to 1100 mB.
        run("put 0 0 0 input minecraft:netherrack 2", "tick 500");
        assertEquals(1100, furnace.getTank().getFluidAmount());
        run("put 0 0 0 inputSlot IC2:cell 1", "tick");
        assertEquals("IC2:lavaCell@0 x1 \"Lava Cell\"", Console.stack(furnace.outputSlot.get(0)));
        // The cell takes 1000 mB, leaving 100.
        assertEquals(100, furnace.getTank().getFluidAmount());
        // 6000 EU is used over the 751 ticks, which is 750 ticks charged at 8 EU.
        assertEquals(10000 - 750 * 8, furnace.getEnergy(), 0);
    }

    @Test
    public void industrialArcFurnaceStartsOnlyStoneWhoseLavaFitsWhole() {
        // Here cobblestone finishes on the 63rd tick, so after 62 the tank is empty.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineIndustrial 3", "put 0 0 0 input minecraft:cobblestone 1",
                "energy 0 0 0 65536", "tick 62");
        TileEntityEAF furnace = tileEntity(0, 0, 0);
        assertEquals(0, furnace.getTank().getFluidAmount());
        run("tick");
        assertEquals(100, furnace.getTank().getFluidAmount());
        run("put 0 0 0 input minecraft:netherrack 16", "tick 1000");
        // 100 plus 15 netherrack at 500 mB is 7600. The 16th would make 8100, past the 8000 mB
        // capacity, so it stays in the input.
        assertEquals(7600, furnace.getTank().getFluidAmount());
        assertEquals(1, furnace.input.get(0).field_77994_a);
        double energy = furnace.getEnergy();
        run("tick 100");
        assertEquals(7600, furnace.getTank().getFluidAmount());
        // A stone that is never started costs no energy.
        assertEquals(energy, furnace.getEnergy(), 0);
        furnace.input.put(0, null);
        run("put 0 0 0 input minecraft:cobblestone 1", "tick 63");
        // Cobblestone's 100 mB still fits (7700 of 8000), so it melts in 63 ticks.
        assertEquals(7700, furnace.getTank().getFluidAmount());
        assertTrue(furnace.input.isEmpty());
    }

    @Test
    public void arcFurnaceScalesEnergyProgressAndLava() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockMachineIndustrial 3");
        TileEntityEAF furnace = tileEntity(0, 0, 0);
        assertEquals(0, furnace.getEnergyScaled(100));
        assertEquals(0, furnace.getProgressScaled(100));
        assertEquals(0, furnace.gaugeLiquidScaled(100));
        run("energy 0 0 0 65536");
        assertEquals(100, furnace.getEnergyScaled(100));
        run("put 0 0 0 input minecraft:netherrack 16", "tick 31");
        // 31 ticks at 32 EU: 64544 of 65536 EU left, progress 992 of 2000
        assertEquals(98, furnace.getEnergyScaled(100));
        // 992 * 100 / 2000 is 49.6, rounded down to 49.
        assertEquals(49, furnace.getProgressScaled(100));
        // This brings the total to 8 * 63 ticks. Netherrack needs 2000 / 32 = 62.5, so 63 ticks
        // each, and eight give 4000 mB, half the tank.
        run("tick " + (8 * 63 - 31));
        assertEquals(50, furnace.gaugeLiquidScaled(100));
        // Eight more netherrack fill it to 8000 mB.
        run("tick " + 8 * 63);
        assertEquals(8000, furnace.getTank().getFluidAmount());
        assertEquals(100, furnace.gaugeLiquidScaled(100));
    }

    @Test
    public void tankTakesWaterFromCellsAndGivesItBack() {
        // One cell moves per tick, so three ticks empty three water cells into 3000 mB.
        run("place 0 0 0 IC2_Skyblock_Kit:BlockTank", "put 0 0 0 inputSlot IC2:waterCell 3", "tick 3");
        TileEntityTank tank = tileEntity(0, 0, 0);
        assertEquals(3000, tank.getTank().getFluidAmount());
        assertEquals("IC2:cell@0 x3 \"Empty Cell\"", Console.stack(tank.outputSlot.get(0)));
        assertTrue(tank.inputSlot.isEmpty());
        run("put 0 0 0 inputSlot IC2:cell 1", "tick 3");
        // The output already holds three empty cells, so a filled cell has nowhere to go and
        // nothing happens.
        assertEquals(3000, tank.getTank().getFluidAmount());
        assertEquals("took IC2:cell@0 x3 \"Empty Cell\"\n", run("take 0 0 0 outputSlot"));
        run("tick 3");
        // Once the output is taken, the cell is filled and 1000 mB leave the tank.
        assertEquals(2000, tank.getTank().getFluidAmount());
        assertEquals("IC2:waterCell@0 x1 \"Water Cell\"", Console.stack(tank.outputSlot.get(0)));
    }

    @Test
    public void tankOfWaterLeavesALavaCellAlone() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockTank", "put 0 0 0 inputSlot IC2:waterCell 1", "tick");
        TileEntityTank tank = tileEntity(0, 0, 0);
        tank.outputSlot.put(0, null);
        run("put 0 0 0 inputSlot IC2:lavaCell 1", "tick 5");
        // A water tank refuses lava, and a full cell cannot be filled, so every slot stays as it
        // was.
        assertEquals(1000, tank.getTank().getFluidAmount());
        assertEquals("water", tank.getTank().getFluid().getFluid().getName());
        assertEquals("IC2:lavaCell@0 x1 \"Lava Cell\"", Console.stack(tank.inputSlot.get(0)));
        assertNull(tank.outputSlot.get(0));
    }

    @Test
    public void pipesFillTheTankWithOneFluidAndDrainTanks() {
        run("place 0 0 0 IC2_Skyblock_Kit:BlockTank");
        // Water locks the tank to water, so lava then fills 0 mB, and a 2000 mB drain returns only
        // the 1500 mB held.
        assertEquals("filled 1500 mB\n", run("pipe 0 0 0 fill water 1500"));
        assertEquals("filled 0 mB\n", run("pipe 0 0 0 fill lava 500"));
        assertEquals("drained 1500 mB water\n", run("pipe 0 0 0 drain 2000"));
        // After 250 ticks the arc furnace holds 100 mB of lava, which pipes cannot add to but can
        // drain.
        run("place 1 0 0 IC2_Skyblock_Kit:BlockMachineElectric 3", "put 1 0 0 input minecraft:cobblestone 1", "energy 1 0 0 10000", "tick 250");
        assertEquals("filled 0 mB\n", run("pipe 1 0 0 fill lava 100"));
        assertEquals("drained 100 mB lava\n", run("pipe 1 0 0 drain 1000"));
    }
}
