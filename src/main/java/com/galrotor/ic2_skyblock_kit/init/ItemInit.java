/*
 * Creates the mod's seven resource-processing items, from tiny crushed ore through to ingot, and
 * registers each one with the game registry by name. Right after registering an item, it calls
 * that item's registerOreDict. The instances are kept in static fields that stay null until init
 * runs.
 */
package com.galrotor.ic2_skyblock_kit.init;

import com.galrotor.ic2_skyblock_kit.item.ItemCrushedOre;
import com.galrotor.ic2_skyblock_kit.item.ItemDust;
import com.galrotor.ic2_skyblock_kit.item.ItemIngot;
import com.galrotor.ic2_skyblock_kit.item.ItemPurifiedCrushedOre;
import com.galrotor.ic2_skyblock_kit.item.ItemTinyCrushedOre;
import com.galrotor.ic2_skyblock_kit.item.ItemTinyDust;
import com.galrotor.ic2_skyblock_kit.item.ItemTinyPurifiedCrushedOre;

import cpw.mods.fml.common.registry.GameRegistry;

public class ItemInit {

    public static ItemTinyCrushedOre tiny_crushed_ore;
    public static ItemCrushedOre crushed_ore;
    public static ItemTinyPurifiedCrushedOre tiny_purified_crushed_ore;
    public static ItemPurifiedCrushedOre purified_crushed_ore;
    public static ItemTinyDust tiny_dust;
    public static ItemDust dust;
    public static ItemIngot ingot;

    /**
     * For each item the order is construct, register, then registerOreDict, so the item is already
     * registered when its ore dictionary entries are made.
     */
    public static void init() {
        tiny_crushed_ore = new ItemTinyCrushedOre();
        GameRegistry.registerItem(tiny_crushed_ore, "ItemTinyCrushedOre");
        tiny_crushed_ore.registerOreDict();
        crushed_ore = new ItemCrushedOre();
        GameRegistry.registerItem(crushed_ore, "ItemCrushedOre");
        crushed_ore.registerOreDict();
        tiny_purified_crushed_ore = new ItemTinyPurifiedCrushedOre();
        GameRegistry.registerItem(tiny_purified_crushed_ore, "ItemTinyPurifiedCrushedOre");
        tiny_purified_crushed_ore.registerOreDict();
        purified_crushed_ore = new ItemPurifiedCrushedOre();
        GameRegistry.registerItem(purified_crushed_ore, "ItemPurifiedCrushedOre");
        purified_crushed_ore.registerOreDict();
        tiny_dust = new ItemTinyDust();
        GameRegistry.registerItem(tiny_dust, "ItemTinyDust");
        tiny_dust.registerOreDict();
        dust = new ItemDust();
        GameRegistry.registerItem(dust, "ItemDust");
        dust.registerOreDict();
        ingot = new ItemIngot();
        GameRegistry.registerItem(ingot, "ItemIngot");
        ingot.registerOreDict();
    }
}
