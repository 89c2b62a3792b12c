/*
 * Replaces tall-grass drops with a seed bag. Each entry of RecipeInit.grassDrops is rolled on its
 * own, and if any pass, one passing crop is chosen uniformly and dropped instead of the normal
 * drops.
 */
package com.galrotor.ic2_skyblock_kit;

import com.galrotor.ic2_skyblock_kit.init.RecipeInit;
import com.galrotor.ic2_skyblock_kit.misc.Util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ic2.api.crops.CropCard;
import ic2.core.IC2;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockTallGrass;
import net.minecraftforge.event.world.BlockEvent;

public class EventHandler {
	
	public static final EventHandler eventHandler = new EventHandler();
	
	@SubscribeEvent
	public void tallGrassHarvest(BlockEvent.HarvestDropsEvent event) {
		if(event.block instanceof BlockTallGrass) {
			
			List<CropCard> possibleDrops = new ArrayList<CropCard>();
			for(CropCard cropCard : RecipeInit.grassDrops.keySet()) {
				int rng = IC2.random.nextInt(100);
				
				// An entry passes when its value times 100 exceeds a roll in 0–99, so a value of 1
				// or more always passes and 0 never does.
				if(RecipeInit.grassDrops.get(cropCard)*100 > rng) {
					possibleDrops.add(cropCard);
				}
			}
			if(!possibleDrops.isEmpty()) {
				int rng = IC2.random.nextInt(possibleDrops.size());
				event.drops.clear();
				StackUtil.dropAsEntity(event.world, event.x, event.y, event.z, Util.getSeedBag(possibleDrops.get(rng)));
			}
		}
	}
}
