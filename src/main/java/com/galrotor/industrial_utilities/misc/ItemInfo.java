/*
 * Holds display data for an item: a name, a colour, an item type and the resulting stack. The
 * constructor sets each value once, and the getters only read them back.
 */
package com.galrotor.industrial_utilities.misc;

import com.galrotor.ic2_skyblock_kit.misc.ItemInfo.ItemType;

import java.awt.Color;

import net.minecraft.item.ItemStack;

public class ItemInfo {
	
	private String displayName;
	private Color colour;
	private ItemType itemType;
	/**
	 * The stack is stored as passed and returned as the same reference, so changes made through
	 * getFinalItem alter this object's stack.
	 */
	private ItemStack finalItem;
	
	public ItemInfo(String displayName, Color colour, ItemType itemType, ItemStack finalItem) {
		this.displayName = displayName;
		this.colour = colour;
		this.itemType = itemType;
		this.finalItem = finalItem;
	}
	
	public String getDisplayName() {
		return this.displayName;
	}
	
	public Color getColour() {
		return this.colour;
	}
	
	public ItemType getItemType() {
		return this.itemType;
	}
	
	public ItemStack getFinalItem() {
		return this.finalItem;
	}
}
