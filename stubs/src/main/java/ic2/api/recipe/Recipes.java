// IC2 replacement: Recipes, IC2's recipe managers (set by IC2's preInit).
package ic2.api.recipe;

public class Recipes {
    public static IMachineRecipeManager macerator;
    public static IMachineRecipeManager compressor;
    public static IMachineRecipeManager oreWashing;
    public static IMachineRecipeManager centrifuge;
    public static ICraftingRecipeManager advRecipes;
}
