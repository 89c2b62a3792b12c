/*
 * Runs an electric machine that turns stored energy into item drops. While the drop table is
 * non-empty, the buffer covers one step and an output slot has room, each server tick adds one
 * step of progress. When progress reaches the cycle length, each drop entry for the current
 * dimension is rolled and the winners go into the output slots. Network events are sent when a
 * cycle starts, stalls or finishes. Progress is saved to NBT, upgrade items get a callback on
 * every tick, and subclasses set the tier, energy cost and cycle length through the constructor.
 */
package com.galrotor.ic2_skyblock_kit.block.tileentity;

import com.galrotor.ic2_skyblock_kit.block.container.ContainerMobFarm;
import com.galrotor.ic2_skyblock_kit.block.gui.GuiMobFarm;
import com.galrotor.ic2_skyblock_kit.init.ConfigInit;
import com.galrotor.ic2_skyblock_kit.misc.DropProperties;
import com.galrotor.ic2_skyblock_kit.misc.Util;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.Direction;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.upgrade.IUpgradableBlock;
import ic2.core.upgrade.IUpgradeItem;
import ic2.core.upgrade.UpgradableProperty;
import ic2.core.util.StackUtil;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

public class TileEntityMobFarm extends TileEntityElectricMachine implements IUpgradableBlock, IHasGui {

    /**
     * Output slots that generated drops are put into. The machine pauses when every one of them is
     * full.
     */
    public final InvSlot outputSlot;
    public final InvSlotUpgrade upgradeSlot;

    private int energyPerTick;
    private int operationDuration;
    /**
     * Counts steps in the current cycle, from 0 up to operationDuration. It is reset on completion
     * or when the drop table is empty, and it is kept across saves.
     */
    private int progress = 0;
    /**
     * When true, a drop that lists biome types is produced only if the farm's biome has one of
     * those types. The constructor always sets it to true.
     */
    private boolean biomeDependent;

    public TileEntityMobFarm(int tier, int energyPerTick, int operationDuration) {
        // The energy buffer size is derived from the tier by Util.calcMaxEnergyTier.
        super(Util.calcMaxEnergyTier(tier), tier, 0, false);
        this.energyPerTick = energyPerTick;
        this.operationDuration = operationDuration;
        biomeDependent = true;
        outputSlot = new InvSlot(this, "output", 1, InvSlot.Access.IO, 15);
        upgradeSlot = new InvSlotUpgrade(this, "upgrade", 16, 2);
    }

    /**
     * Restores progress after the superclass has read its own state, so a partly finished cycle
     * carries on after a reload.
     */
    public void func_145839_a(NBTTagCompound nbttagcompound) {
        super.func_145839_a(nbttagcompound);
        progress = nbttagcompound.func_74762_e("progress");
    }

    /**
     * Writes progress under the same "progress" key that the read method uses.
     */
    public void func_145841_b(NBTTagCompound nbttagcompound) {
        super.func_145841_b(nbttagcompound);
        nbttagcompound.func_74768_a("progress", progress);
    }

    @Override
    public void updateEntityServer() {
        super.updateEntityServer();
        boolean needsInvUpdate = false;

        if (!ConfigInit.dropsList.isEmpty() && energy >= energyPerTick && !isInvFull()) {
            setActive(true);

            // Progress is 0 only when a new cycle starts, so event 0 goes out once per cycle.
            if (progress == 0)
                IC2.network.get().initiateTileEntityEvent(this, 0, true);

            progress++;
            energy -= energyPerTick;

            // At the last step, drops are rolled, progress is reset and event 2 is sent.
            // needsInvUpdate is set even if no drop was produced.
            if (progress >= operationDuration) {

                if (!isInvFull()) {
                    generateDrops();
                }

                needsInvUpdate = true;
                progress = 0;
                IC2.network.get().initiateTileEntityEvent(this, 2, true);
            }
        } else {
            // Event 1 is sent only on the first stalled tick of an unfinished cycle, because
            // setActive(false) below clears the active flag after it.
            if (progress != 0 && getActive())
                IC2.network.get().initiateTileEntityEvent(this, 1, true);

            // Progress survives a pause for lack of energy or space, so the cycle resumes where it
            // stopped. Only an empty drop table discards it.
            if (ConfigInit.dropsList.isEmpty()) {
                progress = 0;
            }

            setActive(false);
        }

        // Upgrade items are ticked whether or not the farm is working. A true return marks the
        // inventory as changed.
        for (int i = 0; i < upgradeSlot.size(); ++i) {
            ItemStack stack = upgradeSlot.get(i);
            if (stack != null && stack.func_77973_b() instanceof IUpgradeItem &&
                    ((IUpgradeItem) stack.func_77973_b()).onTick(stack, this))
                needsInvUpdate = true;
        }

        if (needsInvUpdate) {
            super.func_70296_d();
        }
    }

    /**
     * Picks the drop list by dimension ID: -1 and 1 have their own lists, and every other
     * dimension uses list 0. Each entry is rolled on its own, so one cycle can yield several drops
     * or none.
     */
    public void generateDrops() {
        int dimensionID = field_145850_b.field_73011_w.field_76574_g;
        BiomeGenBase biome = field_145850_b.func_72807_a(field_145851_c, field_145849_e);
        BiomeDictionary.Type[] types = BiomeDictionary.getTypesForBiome(biome);
        List<DropProperties> list;

        switch (dimensionID) {
            case -1:
                list = ConfigInit.dropsList.get(-1);
                break;
            case 1:
                list = ConfigInit.dropsList.get(1);
                break;
            default:
                list = ConfigInit.dropsList.get(0);
        }

        for (DropProperties dropProperties : list) {
            // The roll is 0..99. An entry with chance 0.25 gives 25, which beats rng 0 to 24, so
            // it wins 25 of the 100 outcomes.
            int rng = IC2.random.nextInt(100);

            if (dropProperties.getChance() * 100 > rng) {
                // An entry with an empty biome list drops anywhere. Otherwise the biome's
                // dictionary types are matched by their toString names against the entry's list.
                if (biomeDependent && !dropProperties.getBiomeTypes().isEmpty()) {
                    boolean found = false;

                    for (BiomeDictionary.Type type : types) {
                        if (dropProperties.getBiomeTypes().contains(type.toString())) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) continue;
                }

                // A simulated insert (last argument true) runs first, and the real insert follows
                // only when that call returns non-zero.
                if (StackUtil.putInInventory(this, Direction.XN, dropProperties.getItemStack(), true) != 0) {
                    StackUtil.putInInventory(this, Direction.XN, dropProperties.getItemStack(), false);
                }
            }
        }
    }

    /**
     * The output counts as full only when every slot holds a stack at its maximum size. Any empty
     * or partial slot counts as room, even if a given drop would not stack there.
     */
    private boolean isInvFull() {
        for (int i = 0; i < outputSlot.size(); ++i) {
            ItemStack stack = outputSlot.get(i);
            if (stack == null || stack.field_77994_a < stack.func_77976_d())
                return false;
        }

        return true;
    }

    public double getEnergy() {
        return energy;
    }

    /**
     * Draws energy only when the whole amount is available. Otherwise it leaves energy unchanged
     * and returns false.
     */
    public boolean useEnergy(double amount) {
        if (energy >= amount) {
            energy -= amount;
            return true;
        }
        return false;
    }

    public Set<UpgradableProperty> getUpgradableProperties() {
        return EnumSet.of(UpgradableProperty.ItemProducing);
    }

    public ContainerBase<TileEntityMobFarm> getGuiContainer(EntityPlayer entityPlayer) {
        return new ContainerMobFarm(entityPlayer, this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMobFarm(new ContainerMobFarm(entityPlayer, this));
    }

    public void onGuiClosed(EntityPlayer entityPlayer) {}

    public String func_145825_b() {
        return "Industrial Mob Farm";
    }

    /**
     * Clamped to 0..scale and truncated: 500 of 1000 energy with scale = 24 gives 12.
     */
    public int getEnergyScaled(int scale) {
        if (energy <= 0)
            return 0;

        if (energy >= maxEnergy)
            return scale;

        // The cast truncates energy * scale before dividing by maxEnergy.
        return (int) (energy * scale) / maxEnergy;
    }

    /**
     * Clamped to 0..scale and truncated: progress 50 of 200 with scale = 14 gives 3.
     */
    public int getProgressScaled(int scale) {
        if (progress <= 0)
            return 0;

        if (progress >= operationDuration)
            return scale;

        return progress * scale / operationDuration;
    }
}
