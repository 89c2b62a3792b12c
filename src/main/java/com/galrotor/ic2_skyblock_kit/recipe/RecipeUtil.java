/*
 * Static wrappers that register recipes with the crafting grid, the furnace and the IC2 machine
 * managers, each machine taking either an ore dictionary name or an exact ItemStack. Machine
 * inputs are one item, except the compressor half of add9to1, which takes nine. Washer and
 * centrifuge recipes carry an NBT tag, a water amount of 1000 or a minHeat of 3000, and append a
 * stoneDust stack after the given outputs.
 */
package com.galrotor.ic2_skyblock_kit.recipe;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.IC2Items;
import ic2.api.recipe.IMachineRecipeManagerExt;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeInputOreDict;
import ic2.api.recipe.Recipes;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class RecipeUtil {
    /**
     * The single key 't' fills all nine grid cells, so a full grid of the input crafts the output;
     * this overload passes the name with ":" in front.
     */
    public static void addShaped(String input, ItemStack output){
        Recipes.advRecipes.addRecipe(output, "ttt", "ttt", "ttt", 't', ":"+input);
    }

    public static void addShaped(ItemStack input, ItemStack output){
        Recipes.advRecipes.addRecipe(output, "ttt", "ttt", "ttt", 't', input);
    }

    public static void addSmelting(ItemStack input, ItemStack output){
        // The furnace recipe grants 0 experience.
        GameRegistry.addSmelting(input, output, 0);
    }

    /**
     * Registers two routes to the same output: nine items in the crafting grid, or a stack of nine
     * in the compressor.
     */
    public static void add9to1(String input, ItemStack output){
        Recipes.advRecipes.addRecipe(output, "ttt", "ttt", "ttt", 't', input);
        ((IMachineRecipeManagerExt)Recipes.compressor).addRecipe(new RecipeInputOreDict(input, 9), null, true,  output);
    }

    public static void addMacerator(String input, ItemStack output){
        ((IMachineRecipeManagerExt)Recipes.macerator).addRecipe(new RecipeInputOreDict(input, 1), null, true,  output);
    }

    public static void addMacerator(ItemStack input, ItemStack output){
        ((IMachineRecipeManagerExt)Recipes.macerator).addRecipe(new RecipeInputItemStack(input, 1), null, true,  output);
    }

    /**
     * The tiny output is rebuilt with count 2, keeping its item and func_77960_j value, so
     * outputTiny's own count is ignored. output follows it and stoneDust comes last.
     */
    public static void addWasher(String input, ItemStack outputTiny, ItemStack output){
        NBTTagCompound waterAmount = new NBTTagCompound();
        waterAmount.func_74768_a("amount", 1000);

        ((IMachineRecipeManagerExt)Recipes.oreWashing).addRecipe(new RecipeInputOreDict(input, 1), waterAmount, true, new ItemStack(outputTiny.func_77973_b(), 2, outputTiny.func_77960_j()), output, IC2Items.getItem("stoneDust"));
    }

    /**
     * Same as the String overload, but the input must match the given stack through
     * RecipeInputItemStack.
     */
    public static void addWasher(ItemStack input, ItemStack outputTiny, ItemStack output){
        NBTTagCompound waterAmount = new NBTTagCompound();
        waterAmount.func_74768_a("amount", 1000);

        ((IMachineRecipeManagerExt)Recipes.oreWashing).addRecipe(new RecipeInputItemStack(input, 1), waterAmount, true, new ItemStack(outputTiny.func_77973_b(), 2, outputTiny.func_77960_j()), output, IC2Items.getItem("stoneDust"));
    }

    /**
     * Yields output plus stoneDust; the three-argument overloads below put a tiny stack in front
     * of them.
     */
    public static void addCentrifuge(String input, ItemStack output){
        NBTTagCompound minHeat = new NBTTagCompound();
        minHeat.func_74768_a("minHeat", 3000);

        ((IMachineRecipeManagerExt)Recipes.centrifuge).addRecipe(new RecipeInputOreDict(input, 1), minHeat, true, output, IC2Items.getItem("stoneDust"));
    }

    public static void addCentrifuge(ItemStack input, ItemStack output){
        NBTTagCompound minHeat = new NBTTagCompound();
        minHeat.func_74768_a("minHeat", 3000);

        ((IMachineRecipeManagerExt)Recipes.centrifuge).addRecipe(new RecipeInputItemStack(input, 1), minHeat, true, output, IC2Items.getItem("stoneDust"));
    }

    /**
     * Unlike the washer, which gives two tiny piles, the tiny output here is rebuilt with count 1.
     */
    public static void addCentrifuge(String input, ItemStack outputTiny, ItemStack output){
        NBTTagCompound minHeat = new NBTTagCompound();
        minHeat.func_74768_a("minHeat", 3000);

        ((IMachineRecipeManagerExt)Recipes.centrifuge).addRecipe(new RecipeInputOreDict(input, 1), minHeat, true, new ItemStack(outputTiny.func_77973_b(), 1, outputTiny.func_77960_j()), output, IC2Items.getItem("stoneDust"));
    }

    public static void addCentrifuge(ItemStack input, ItemStack outputTiny, ItemStack output){
        NBTTagCompound minHeat = new NBTTagCompound();
        minHeat.func_74768_a("minHeat", 3000);

        ((IMachineRecipeManagerExt)Recipes.centrifuge).addRecipe(new RecipeInputItemStack(input, 1), minHeat, true, new ItemStack(outputTiny.func_77973_b(), 1, outputTiny.func_77960_j()), output, IC2Items.getItem("stoneDust"));
    }

    /**
     * Compresses one matching item into output, where add9to1 needs nine.
     */
    public static void addCompressor(String input, ItemStack output){
        ((IMachineRecipeManagerExt)Recipes.compressor).addRecipe(new RecipeInputOreDict(input, 1), null, true,  output);
    }

    public static void addCompressor(ItemStack input, ItemStack output){
        ((IMachineRecipeManagerExt)Recipes.compressor).addRecipe(new RecipeInputItemStack(input, 1), null, true,  output);
    }
}
