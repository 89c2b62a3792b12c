/*
 * Mod entry point tied to the three Forge loading phases. Pre-init registers the shared event
 * handler on both buses and reads configuration. Init registers tile entities, blocks and items in
 * that order, and post-init builds recipes. The dependency string makes this mod load after IC2.
 */
package com.galrotor.ic2_skyblock_kit;

import com.galrotor.ic2_skyblock_kit.init.BlockInit;
import com.galrotor.ic2_skyblock_kit.init.ConfigInit;
import com.galrotor.ic2_skyblock_kit.init.ItemInit;
import com.galrotor.ic2_skyblock_kit.init.RecipeInit;
import com.galrotor.ic2_skyblock_kit.init.TileEntityInit;
import com.galrotor.ic2_skyblock_kit.misc.ModInfo;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = ModInfo.MOD_ID, name = ModInfo.MOD_NAME, dependencies = "required-after:IC2", version = ModInfo.VERSION)
public class IndustrialUtilities {
	
	@Mod.Instance(ModInfo.MOD_ID)
	public static IndustrialUtilities instance;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent preInit) {
		FMLCommonHandler.instance().bus().register(EventHandler.eventHandler);
		MinecraftForge.EVENT_BUS.register(EventHandler.eventHandler);
		
		ConfigInit.init(preInit);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent init) {
		TileEntityInit.init();
		BlockInit.init();
		ItemInit.init();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent postInit) {
		// Recipes are built last, after every mod's init phase, so they can refer to items that
		// other mods registered earlier.
		RecipeInit.init();
	}
}
