/*
 * Builds the mod's recipes in a single pass. First it sorts the resources that match an ore
 * dictionary ore name into overworld and nether sets. Then, for each resource in ResourceList, it
 * adds compressor, washer, centrifuge, smelting and add9to1 recipes linking its tiny, crushed,
 * purified, dust, gem and ingot forms, but only when the resource has every form a recipe needs.
 * Last, it adds shaped recipes for the machine blocks from BlockInit, two EAFRecipeManager recipes
 * and the grassDrops table. It reads BlockInit's blocks and the ore dictionary, so both must be
 * filled first.
 */
package com.galrotor.ic2_skyblock_kit.init;

import com.galrotor.ic2_skyblock_kit.ResourceList;
import com.galrotor.ic2_skyblock_kit.recipe.EAFRecipeManager;
import com.galrotor.ic2_skyblock_kit.recipe.RecipeUtil;

import ic2.api.crops.CropCard;
import ic2.api.item.IC2Items;
import ic2.api.recipe.Recipes;
import ic2.core.crop.IC2Crops;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInit {

    /**
     * Holds overworld-origin resources whose ore name appears in the ore dictionary. It is filled
     * by init.
     */
    public static Set<ResourceList.Resource> grinderCobblestoneOutputs = new HashSet<>();
    /**
     * Holds nether-origin resources whose ore name appears in the ore dictionary. It is filled by
     * init.
     */
    public static Set<ResourceList.Resource> grinderNetherrackOutputs = new HashSet<>();
    /**
     * Maps each crop to a stored chance value. It is filled at the end of init.
     */
    public static Map<CropCard, Double> grassDrops = new HashMap<>();

    public static void init() {
        // Only ore names are used: "oreNetherCopper" and "oreCopper" both reduce to "Copper", and
        // any other name is skipped.
        for (String entry : OreDictionary.getOreNames()) {
            // The nether prefix has to be checked first, because it also starts with "ore" and the
            // plain branch would leave "NetherCopper".
            if (entry.startsWith("oreNether")) {
                entry = entry.replaceFirst("oreNether", "");
            } else if (entry.startsWith("ore")) {
                entry = entry.replaceFirst("ore", "");
            } else {
                continue;
            }

            // A resource has one origin, so each match adds it to at most one set. Because these
            // are HashSets, several ore names for the same resource still store it once.
            for (ResourceList.Resource resource : ResourceList.RESOURCE_LIST) {
                if (resource.isEntryFor(entry) && resource.getOrigin() == ResourceList.ResourceOrigin.OVERWORLD)
                    grinderCobblestoneOutputs.add(resource);
                if (resource.isEntryFor(entry) && resource.getOrigin() == ResourceList.ResourceOrigin.NETHER)
                    grinderNetherrackOutputs.add(resource);
            }
        }

        // For crushed, purified and dust, an add9to1 recipe is added from the "Tiny" ore name to
        // the full form, and only when the resource has both forms.
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasTinyCrushedOre)
                .filter(ResourceList.Resource::hasCrushedOre)
                .forEach(resource -> RecipeUtil.add9to1("crushedTiny" + resource.getName(),
                        resource.getCrushedOre()));
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasTinyPurifiedCrushedOre)
                .filter(ResourceList.Resource::hasPurifiedCrushedOre)
                .forEach(resource -> RecipeUtil.add9to1("crushedPurifiedTiny" + resource.getName(),
                        resource.getPurifiedCrushedOre()));
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasTinyDust)
                .filter(ResourceList.Resource::hasDust)
                .forEach(resource -> RecipeUtil.add9to1("dustTiny" + resource.getName(), resource.getDust()));
        // hasGem alone is not enough here, because getGem() can still return null, and those
        // resources are filtered out before the compressor recipe from "dust" + name is added.
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasDust)
                .filter(ResourceList.Resource::hasGem)
                .filter(resource -> resource.getGem() != null)
                .forEach(resource -> RecipeUtil.addCompressor("dust" + resource.getName(), resource.getGem()));
        // The washer recipe turns crushed ore into tiny purified and purified outputs, so the
        // resource needs all three forms.
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasCrushedOre)
                .filter(ResourceList.Resource::hasTinyPurifiedCrushedOre)
                .filter(ResourceList.Resource::hasPurifiedCrushedOre)
                .forEach(resource -> RecipeUtil.addWasher("crushed" + resource.getName(),
                        resource.getTinyPurifiedCrushedOre(),
                        resource.getPurifiedCrushedOre()));
        // Resources flagged with a special centrifuge recipe are skipped in both centrifuge
        // passes.
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasCrushedOre)
                .filter(ResourceList.Resource::hasDust)
                .filter(resource -> !resource.hasSpecialCentrifugeRecipe())
                .forEach(resource -> RecipeUtil.addCentrifuge("crushed" + resource.getName(), resource.getDust()));
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasPurifiedCrushedOre)
                .filter(ResourceList.Resource::hasTinyDust)
                .filter(ResourceList.Resource::hasDust)
                .filter(resource -> !resource.hasSpecialCentrifugeRecipe())
                .forEach(resource -> RecipeUtil.addCentrifuge("crushedPurified" + resource.getName(),
                        resource.getTinyDust(),
                        resource.getDust()));
        // When an ingot exists, crushed, purified and dust forms each get a smelting recipe to it.
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasCrushedOre)
                .filter(ResourceList.Resource::hasIngot)
                .forEach(resource -> RecipeUtil.addSmelting(resource.getCrushedOre(), resource.getIngot()));
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasPurifiedCrushedOre)
                .filter(ResourceList.Resource::hasIngot)
                .forEach(resource -> RecipeUtil.addSmelting(resource.getPurifiedCrushedOre(), resource.getIngot()));
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasDust)
                .filter(ResourceList.Resource::hasIngot)
                .forEach(resource -> RecipeUtil.addSmelting(resource.getDust(), resource.getIngot()));
        // This is the fallback when there is no ingot. Crushed ore smelts to dust only if the
        // resource also has no gem, while purified ore in the next pass smelts to dust whether or
        // not a gem exists.
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasCrushedOre)
                .filter(ResourceList.Resource::hasDust)
                .filter(resource -> !resource.hasGem())
                .filter(resource -> !resource.hasIngot())
                .forEach(resource -> RecipeUtil.addSmelting(resource.getCrushedOre(), resource.getDust()));
        ResourceList.RESOURCE_LIST.stream()
                .filter(ResourceList.Resource::hasPurifiedCrushedOre)
                .filter(ResourceList.Resource::hasDust)
                .filter(resource -> !resource.hasIngot())
                .forEach(resource -> RecipeUtil.addSmelting(resource.getPurifiedCrushedOre(), resource.getDust()));
        // Each string is one row of a 3x3 grid, each letter maps to the stack after it, and a
        // space is an empty cell. The output's metadata picks the subtype: manual machines 0 and 1
        // use the same two ingredients in swapped positions.
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_passive, 1, 0), "scs", "cgc", "scs",
                's', new ItemStack(Blocks.field_150348_b),
                'c', new ItemStack(Blocks.field_150347_e),
                'g', new ItemStack(Blocks.field_150359_w));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_manual, 1, 0), "csc", "s s", "csc",
                's', new ItemStack(Blocks.field_150348_b),
                'c', new ItemStack(Blocks.field_150347_e));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_manual, 1, 1), "scs", "c c", "scs",
                's', new ItemStack(Blocks.field_150348_b),
                'c', new ItemStack(Blocks.field_150347_e));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_electric, 1, 0), " c ", "cbc", " c ",
                'c', IC2Items.getItem("cell"),
                'b', IC2Items.getItem("machine"));
        // Each industrial machine uses the electric machine with the same metadata (0 to 3) at its
        // centre, surrounded by the same plate, carbon plate and alloy ring.
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_industrial, 1, 0), "scs", "apa", "scs",
                'p', new ItemStack(BlockInit.machine_electric, 1, 0),
                's', IC2Items.getItem("plateadviron"),
                'c', IC2Items.getItem("carbonPlate"),
                'a', IC2Items.getItem("advancedAlloy"));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_electric, 1, 1), " m ", "mcm", " m ",
                'm', IC2Items.getItem("elemotor"),
                'c', IC2Items.getItem("macerator"));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_industrial, 1, 1), "scs", "apa", "scs",
                'p', new ItemStack(BlockInit.machine_electric, 1, 1),
                's', IC2Items.getItem("plateadviron"),
                'c', IC2Items.getItem("carbonPlate"),
                'a', IC2Items.getItem("advancedAlloy"));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_electric, 1, 2), "wlw", "cac", "wlw",
                'w', IC2Items.getItem("waterCell"),
                'l', IC2Items.getItem("lavaCell"),
                'c', IC2Items.getItem("electronicCircuit"),
                'a', IC2Items.getItem("machine"));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_industrial, 1, 2), "scs", "apa", "scs",
                'p', new ItemStack(BlockInit.machine_electric, 1, 2),
                's', IC2Items.getItem("plateadviron"),
                'c', IC2Items.getItem("carbonPlate"),
                'a', IC2Items.getItem("advancedAlloy"));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_electric, 1, 3), " c ", "cfc", " c ",
                'c', IC2Items.getItem("coil"),
                'f', IC2Items.getItem("electroFurnace"));
        Recipes.advRecipes.addRecipe(new ItemStack(BlockInit.machine_industrial, 1, 3), "scs", "apa", "scs",
                'p', new ItemStack(BlockInit.machine_electric, 1, 3),
                's', IC2Items.getItem("plateadviron"),
                'c', IC2Items.getItem("carbonPlate"),
                'a', IC2Items.getItem("advancedAlloy"));
        // The lava amounts are in millibuckets, 100 and 500, and both recipes pass 2000 as their
        // last value.
        EAFRecipeManager.addRecipe(new ItemStack(Blocks.field_150347_e), new FluidStack(FluidRegistry.LAVA, 100), 2000);
        EAFRecipeManager.addRecipe(new ItemStack(Blocks.field_150424_aL), new FluidStack(FluidRegistry.LAVA, 500), 2000);
        // Values are stored exactly as given, 0.05 or 0.02 per crop. Each crop is put once, so no
        // entry overwrites another.
        grassDrops.put(IC2Crops.cropReed, 0.05D);
        grassDrops.put(IC2Crops.cropStickReed, 0.02D);
        grassDrops.put(IC2Crops.cropWheat, 0.05D);
        grassDrops.put(IC2Crops.cropCarrots, 0.05D);
        grassDrops.put(IC2Crops.cropPotato, 0.05D);
        grassDrops.put(IC2Crops.cropPumpkin, 0.02D);
        grassDrops.put(IC2Crops.cropMelon, 0.02D);
        grassDrops.put(IC2Crops.cropCocoa, 0.02D);
        grassDrops.put(IC2Crops.cropNetherWart, 0.02D);
    }
}
