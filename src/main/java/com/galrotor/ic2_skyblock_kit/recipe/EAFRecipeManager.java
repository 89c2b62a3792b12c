/*
 * A static registry from item stacks to a fluid output with a cost. addRecipe fills both the map
 * and the inputs list, and silently drops a recipe whose input or output is null.
 */
package com.galrotor.ic2_skyblock_kit.recipe;

import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class EAFRecipeManager {
    public static void addRecipe(ItemStack input, FluidStack output, int cost){
        if (input == null || output == null)
            return;

        recipes.put(input, new RecipeOutput(output, cost));
        inputs.add(input);
    }

    public static RecipeOutput getOutputFor(ItemStack input){
        // Keys are compared one at a time with StackUtil.isStackEqual rather than by hash lookup,
        // so lookup time grows with the recipe count. If several keys match, HashMap iteration
        // order decides which wins.
        for (ItemStack entry : recipes.keySet()){
            if (StackUtil.isStackEqual(entry, input))
                return recipes.get(entry);
        }

        return null;
    }

    public static class RecipeOutput{
        private FluidStack output;
        private int cost;

        public RecipeOutput(FluidStack output, int cost){
            this.output = output;
            this.cost = cost;
        }

        public FluidStack getOutput(){
            return this.output;
        }

        public int getCost(){
            return this.cost;
        }
    }

    public static Map<ItemStack, RecipeOutput> recipes = new HashMap<>();
    public static List<ItemStack> inputs = new ArrayList<>();
}
