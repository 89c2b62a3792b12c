package com.galrotor.ic2_skyblock_kit.misc;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One mob farm drop: the stack, its chance as a fraction (0.25 is 25%) and the BiomeDictionary type
 * names it is limited to. An empty list means any biome.
 */
public class DropProperties {

    private ItemStack itemStack;
    private double chance;
    private List<String> biomeTypes;

    public DropProperties(ItemStack itemStack, double chance, List<String> biomeTypes) {
        this.itemStack = itemStack;
        this.chance = chance;
        this.biomeTypes = biomeTypes;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    public double getChance() {
        return this.chance;
    }

    public List<String> getBiomeTypes() {
        return this.biomeTypes;
    }
}
