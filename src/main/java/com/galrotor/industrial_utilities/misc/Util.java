/*
 * Static helpers for energy capacity per tier, seed-bag stacks and item colours. getColour builds
 * a texture path from an item name, reads the image through the client, and passes it to
 * getAverageColour; either step can yield null.
 */
package com.galrotor.industrial_utilities.misc;

import ic2.api.crops.CropCard;
import ic2.core.item.ItemCropSeed;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class Util {
	
	public static int calcMaxEnergyTier(int tier) {
        // Capacity grows fourfold per tier: tier 0 gives 1024*4 = 4096 and tier 1 gives 16384.
        return (int) (1024 * Math.pow(4, tier + 1));
    }
	
	public static ItemStack getSeedBag(CropCard cropCard) {
		return ItemCropSeed.generateItemStackFromValues(cropCard, (byte) 1, (byte) 1, (byte) 1, (byte) 4);
	}
	
	public static Color getColour(String resourceLocation) {
		ResourceLocation location = null;
		// A name without a colon, such as "apple", resolves to minecraft:textures/items/apple.png.
		if(!resourceLocation.contains(":"))
			location = new ResourceLocation("minecraft", "textures/items/" + resourceLocation + ".png");
		else {
			String[] modid_itemid = resourceLocation.split(":");
			// Only the first two colon-separated parts are used.
			location = new ResourceLocation(modid_itemid[0], "textures/items/" + modid_itemid[1] + ".png");
		}
		BufferedImage icon = null;
		try (InputStream stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b()) {
		    icon = ImageIO.read(stream);
		} catch (IOException exception) {
		    exception.printStackTrace();
		}
		// Null when the stream failed or held no readable image.
		return icon == null ? null : getAverageColour(icon);
	}
	
	// Averages fully opaque pixels, ignoring near-black ones
	public static Color getAverageColour(BufferedImage icon) {
		int red = 0;
		int green = 0;
		int blue = 0;
		int paintedPixels = 0;
		for(int w = 0; w < icon.getWidth(); w++) {
			for(int h = 0; h < icon.getHeight(); h++) {
				int pixel = icon.getRGB(w, h);
				// Only pixels with alpha 255 are counted, so any transparency excludes a pixel.
				if((pixel >> 24 & 0xff) == 0xff) {
					int r = pixel >> 16 & 0xff;
					int g = pixel >> 8 & 0xff;
					int b = pixel & 0xff;
					if(r <= 10 && g <= 10 && b <= 10)
						continue;
					red += r;
					green += g;
					blue += b;
					paintedPixels++;
				}
			}
		}
		// No counted pixel gives no colour.
		if(paintedPixels == 0)
			return null;
		// Integer division truncates: red sums of 301 over 2 pixels give 150.
		return new Color(red / paintedPixels, green / paintedPixels, blue / paintedPixels);
	}
}
