/*
 * Holds four values describing an item, set once in the constructor and read back through getters
 * with no setters. ItemType sorts the item into one of five kinds.
 */
package com.galrotor.ic2_skyblock_kit.misc;

import java.awt.Color;

import net.minecraft.item.ItemStack;

public class ItemInfo {

    private String displayName;
    private Color colour;
    private ItemType itemType;
    private ItemStack finalItem;

    public ItemInfo(String displayName, Color colour, ItemType itemType, ItemStack finalItem){
        this.displayName = displayName;
        this.colour = colour;
        this.itemType = itemType;
	// The stack reference is stored as passed, not copied, so later changes to it show through
	// getFinalItem.
	this.finalItem = finalItem;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Color getColour() {
        return this.colour;
    }

    public ItemType getItemType(){
        return this.itemType;
    }
	
    public ItemStack getFinalItem(){
	return this.finalItem;
    }

    public enum ItemType {
        INGOT, GEM, DUST, SPECIAL_ORE, OTHER
    }
}
