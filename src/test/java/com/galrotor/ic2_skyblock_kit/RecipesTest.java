/*
 * Checks the recipes the mod adds, through the console's craft, machine and smelt commands. The
 * helpers turn a resource into its RESOURCE_LIST index, which is the damage value of the mod's
 * resource items, so Iron shows as @5 and Copper as @3 in the expected output. The tests cover
 * nine-to-one crafting and compressing, and the shaped recipe of each machine block. They also
 * cover IC2 ore washing, centrifuge and compressor outputs, furnace smelting, and the cases that
 * recipe setup skips or turns into dust.
 */
package com.galrotor.ic2_skyblock_kit;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecipesTest extends HostTest {
    private static final String KIT = "IC2_Skyblock_Kit:";

    private static int index(ResourceList.Resource resource) {
        return ResourceList.RESOURCE_LIST.indexOf(resource);
    }

    /**
     * Builds a craft command from a nine-cell pattern. Each key has the form c=item, and a cell
     * gets the item of the last key whose first character matches. Any other cell, such as a
     * space, becomes -, so for "tttttttt " the ninth cell is empty.
     */
    private String craft(String pattern, String... keys) {
        StringBuilder command = new StringBuilder("craft");
        for (char cell : pattern.toCharArray()) {
            String item = "-";
            for (String key : keys) if (key.charAt(0) == cell) item = key.substring(2);
            command.append(' ').append(item);
        }
        return run(command.toString());
    }

    /**
     * Looks up an IC2 machine recipe for count items of a mod item at the resource's damage.
     */
    private String machine(String machine, String item, int count, ResourceList.Resource resource) {
        return run("machine " + machine + " " + KIT + item + " " + count + " " + index(resource));
    }

    /**
     * Smelts one mod item at the resource's damage.
     */
    private String smelt(String item, ResourceList.Resource resource) {
        return run("smelt " + KIT + item + " " + index(resource));
    }

    @Test
    public void ninePiecesMakeOneInTheGridAndTheCompressor() {
        String tiny = "t=" + KIT + "ItemTinyDust@" + index(ResourceList.Iron);
        assertTrue(craft("ttttttttt", tiny).startsWith("crafted " + KIT + "ItemDust@5 x1 \"Iron Dust\""));
        // Eight tiny dusts leave one cell empty and match no recipe.
        assertEquals("crafted nothing\n", craft("tttttttt ", tiny));
        assertTrue(machine("compressor", "ItemTinyCrushedOre", 9, ResourceList.Copper)
                .startsWith("output " + KIT + "ItemCrushedOre@3 x1 \"Crushed Copper Ore\"\n"));
        assertTrue(machine("compressor", "ItemTinyPurifiedCrushedOre", 9, ResourceList.Tin)
                .startsWith("output " + KIT + "ItemPurifiedCrushedOre@11 x1"));
        // Eight tiny crushed ores are one short of the compressor's input, so no recipe matches.
        assertEquals("no recipe\n", machine("compressor", "ItemTinyCrushedOre", 8, ResourceList.Copper));
    }

    @Test
    public void machineBlocksCraftFromTheirShapedRecipes() {
        String stone = "s=minecraft:stone", cobble = "c=minecraft:cobblestone";
        // The manual grinder and macerator use the same stone and cobblestone cells in mirrored
        // orders and differ in metadata.
        assertTrue(craft("scscgcscs", stone, cobble, "g=minecraft:glass").startsWith("crafted " + KIT + "BlockMachinePassive@0 x1"));
        assertTrue(craft("cscs scsc", stone, cobble).startsWith("crafted " + KIT + "BlockMachineManual@0 x1"));
        assertTrue(craft("scsc cscs", stone, cobble).startsWith("crafted " + KIT + "BlockMachineManual@1 x1"));
        assertTrue(craft(" c cbc c ", "c=IC2:cell", "b=IC2:blockMachine@0").startsWith("crafted " + KIT + "BlockMachineElectric@0 x1"));
        assertTrue(craft(" m mcm m ", "m=IC2:elemotor", "c=IC2:blockMachine@3").startsWith("crafted " + KIT + "BlockMachineElectric@1 x1"));
        assertTrue(craft("wlwcacwlw", "w=IC2:waterCell", "l=IC2:lavaCell", "c=IC2:electronicCircuit", "a=IC2:blockMachine@0")
                .startsWith("crafted " + KIT + "BlockMachineElectric@2 x1"));
        assertTrue(craft(" c cfc c ", "c=IC2:coil", "f=IC2:blockMachine@2").startsWith("crafted " + KIT + "BlockMachineElectric@3 x1"));
        // Each industrial machine takes the electric machine of the same metadata in its centre
        // cell.
        for (int meta = 0; meta < 4; meta++)
            assertTrue(craft("scsapascs", "s=IC2:plateadviron", "c=IC2:carbonPlate", "a=IC2:advancedAlloy",
                    "p=" + KIT + "BlockMachineElectric@" + meta).startsWith("crafted " + KIT + "BlockMachineIndustrial@" + meta + " x1"));
    }

    @Test
    public void ic2MachinesWashSpinAndCompressTheResources() {
        // Washing one crushed iron ore gives two tiny purified piles, one purified crushed ore and
        // stone dust, with the recipe's amount listed after the outputs.
        assertEquals("output " + KIT + "ItemTinyPurifiedCrushedOre@5 x2 \"Tiny Pile of Purified Crushed Iron Ore\"\n"
                + "output " + KIT + "ItemPurifiedCrushedOre@5 x1 \"Purified Crushed Iron Ore\"\n"
                + "output IC2:stoneDust@0 x1 \"Stone Dust\"\namount = 1000\n", machine("oreWashing", "ItemCrushedOre", 1, ResourceList.Iron));
        assertEquals("output " + KIT + "ItemDust@5 x1 \"Iron Dust\"\noutput IC2:stoneDust@0 x1 \"Stone Dust\"\nminHeat = 3000\n",
                machine("centrifuge", "ItemCrushedOre", 1, ResourceList.Iron));
        // Spinning purified ore adds a tiny pile of dust to what crushed ore gives.
        assertEquals("output " + KIT + "ItemTinyDust@5 x1 \"Tiny Pile of Iron Dust\"\noutput " + KIT + "ItemDust@5 x1 \"Iron Dust\"\n"
                + "output IC2:stoneDust@0 x1 \"Stone Dust\"\nminHeat = 3000\n", machine("centrifuge", "ItemPurifiedCrushedOre", 1, ResourceList.Iron));
        // Diamond dust compresses to a diamond.
        assertTrue(machine("compressor", "ItemDust", 1, ResourceList.Diamond).startsWith("output minecraft:diamond@0 x1"));
    }

    @Test
    public void smeltingTurnsCrushedPurifiedAndDustIntoIngots() {
        assertTrue(smelt("ItemCrushedOre", ResourceList.Iron).startsWith("smelted minecraft:iron_ingot@0 x1"));
        assertTrue(smelt("ItemPurifiedCrushedOre", ResourceList.Copper).startsWith("smelted " + KIT + "ItemIngot@3 x1 \"Copper Ingot\""));
        assertTrue(smelt("ItemDust", ResourceList.Copper).startsWith("smelted " + KIT + "ItemIngot@3 x1"));
    }

    @Test
    public void recipeInitSkipsUraniumCentrifugeGemlessCompressionAndFallsBackToDust() {
        // Uranium has no centrifuge recipe for either crushed form, yet it can still be washed.
        assertEquals("no recipe\n", machine("centrifuge", "ItemCrushedOre", 1, ResourceList.Uranium));
        assertEquals("no recipe\n", machine("centrifuge", "ItemPurifiedCrushedOre", 1, ResourceList.Uranium));
        assertTrue(machine("oreWashing", "ItemCrushedOre", 1, ResourceList.Uranium).startsWith("output "));
        // Lapis dust compresses to dye with damage 4, while Ruby dust has no compressor recipe.
        assertTrue(machine("compressor", "ItemDust", 1, ResourceList.Lapis).startsWith("output minecraft:dye@4 x1"));
        assertEquals("no recipe\n", machine("compressor", "ItemDust", 1, ResourceList.Ruby));

        int salt = index(ResourceList.Salt), diamond = index(ResourceList.Diamond);
        // Salt's crushed forms both smelt to its dust.
        assertTrue(smelt("ItemPurifiedCrushedOre", ResourceList.Salt).startsWith("smelted " + KIT + "ItemDust@" + salt + " x1"));
        assertTrue(smelt("ItemCrushedOre", ResourceList.Salt).startsWith("smelted " + KIT + "ItemDust@" + salt + " x1"));
        // Diamond's purified crushed ore smelts to dust, but its plain crushed ore has no smelting
        // recipe.
        assertTrue(smelt("ItemPurifiedCrushedOre", ResourceList.Diamond).startsWith("smelted " + KIT + "ItemDust@" + diamond + " x1"));
        assertEquals("smelted nothing\n", smelt("ItemCrushedOre", ResourceList.Diamond));
        // Redstone's crushed ore smelts straight to vanilla redstone.
        assertTrue(smelt("ItemCrushedOre", ResourceList.Redstone).startsWith("smelted minecraft:redstone@0 x1"));
    }
}
