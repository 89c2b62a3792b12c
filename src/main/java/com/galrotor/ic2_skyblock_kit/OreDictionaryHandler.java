/*
 * Sorts ore-dictionary names into ore, ingot, gem and dust lists, keeping an ingot, gem or dust
 * name only when a matching "ore" name exists. Ores with none of these counterparts are collected
 * as minerals. init must run after the ore dictionary is filled, and because the lists are never
 * cleared a second call appends duplicates.
 */
package com.galrotor.ic2_skyblock_kit;

import com.galrotor.ic2_skyblock_kit.misc.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.oredict.OreDictionary;

public class OreDictionaryHandler {
	
	public static List<String> ores = new ArrayList<String>();
	public static List<String> ingots = new ArrayList<String>();
	public static List<String> gems = new ArrayList<String>();
	public static List<String> dusts = new ArrayList<String>();
	public static List<String> minerals = new ArrayList<String>();
	
	public static List<ItemInfo> itemCrushedOres = new ArrayList<ItemInfo>();
	public static List<ItemInfo> itemDusts = new ArrayList<ItemInfo>();
	
	public static void init() {
		for(String name : OreDictionary.getOreNames()) {
			System.out.println(name);
			if(name.startsWith("ore")) {
				ores.add(name);
			}
		}
		
		for(String name : OreDictionary.getOreNames()) {
			// For example, "ingotCopper" is kept only if "oreCopper" was collected; replaceFirst
			// swaps only the leading prefix.
			if(name.startsWith("ingot") && ores.contains(name.replaceFirst("ingot", "ore"))) {
				ingots.add(name);
			}
			
			if(name.startsWith("gem") && ores.contains(name.replaceFirst("gem", "ore"))) {
				gems.add(name);
			}
			
			if(name.startsWith("dust") && ores.contains(name.replaceFirst("dust", "ore"))) {
				dusts.add(name);
			}
		}
		
		for(String name : ores) {
			if(!ingots.contains(name.replaceFirst("ore", "ingot"))
					&& !gems.contains(name.replaceFirst("ore", "gem"))
					&& !dusts.contains(name.replaceFirst("ore", "dust"))) {
				minerals.add(name);
			}
		}
	}
}
