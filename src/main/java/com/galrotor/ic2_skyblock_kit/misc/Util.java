/*
 * Static helpers for an energy figure per tier, a crop seed bag stack, and an item colour sampled
 * from its texture. getColour turns a name into a texture path, reads the PNG and hands the image
 * to getAverageColour. It returns null when reading fails or no pixel qualifies.
 */
package com.galrotor.ic2_skyblock_kit.misc;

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
    public static int calcMaxEnergyTier(int tier){
        // The value grows fourfold per tier: tier 0 gives 4096, tier 1 16384, tier 9 1073741824.
        // From tier 10 the double exceeds int range and the cast clamps to Integer.MAX_VALUE.
        return (int) (1024 * Math.pow(4,(tier + 1)));
    }

    public static ItemStack getSeedBag(CropCard cropCard) {
        return ItemCropSeed.generateItemStackFromValues(cropCard, (byte) 1, (byte) 1, (byte) 1, (byte) 4);
    }

    public static Color getColour(String resourceLocation){
        ResourceLocation location = null;

        // A bare name uses the minecraft domain, so "iron_ingot" maps to
        // minecraft:textures/items/iron_ingot.png; with a colon the first part is the domain and
        // anything after a second colon is dropped.
        if (!resourceLocation.contains(":"))
            location = new ResourceLocation("minecraft", "textures/items/" + resourceLocation + ".png");
        else {
            String[] modid_itemid = resourceLocation.split(":");
            location = new ResourceLocation(modid_itemid[0], "textures/items/" + modid_itemid[1] + ".png");
        }

        BufferedImage icon = null;
        // try-with-resources closes the stream. An IOException is only printed, leaving icon null,
        // and ImageIO.read also returns null when no reader can decode the data.
        try (InputStream stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b()) {
            icon = ImageIO.read(stream);
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        return (icon == null)? null : getAverageColour(icon);
    }

    /**
     * This averages only fully opaque pixels that are not near-black. An image without such a pixel
     * gives null.
     */
    public static Color getAverageColour(BufferedImage icon){
        int r = 0;
        int g = 0;
        int b = 0;

        int paintedPixels = 0;

        for (int w = 0; w < icon.getWidth(); w++){
            for (int h = 0; h < icon.getHeight(); h++){
                int pixel = icon.getRGB(w, h);

                if (((pixel >> 24) & 0xff) == 255){
                    int a_r = (pixel >> 16) & 0xff;
                    int a_g = (pixel >> 8) & 0xff;
                    int a_b = (pixel) & 0xff;

                    if (a_r <= 10 && a_g <= 10 && a_b <= 10)
                        continue;

                    r += a_r;
                    g += a_g;
                    b += a_b;
                    paintedPixels++;
                }
            }
        }

        if (paintedPixels == 0)
            return null;
        // Integer division truncates: pixels (200,100,0) and (101,50,1) sum to (301,150,1) and
        // average to (150,75,0).
        return new Color(r / paintedPixels, g / paintedPixels, b / paintedPixels);
    }
}
