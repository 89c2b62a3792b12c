/*
 * Loads the mob farm drop table during pre-initialization from the suggested configuration file,
 * writing the default lines there first when the file is absent. The drops go into dropsList,
 * keyed by dimension. Each line is parsed on its own, so a bad line is printed and skipped while
 * the rest still load. An I/O failure while writing or reading the file leaves dropsList empty,
 * because it is cleared before either step.
 */
package com.galrotor.ic2_skyblock_kit.init;

import com.galrotor.ic2_skyblock_kit.misc.DropProperties;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Reads the mob farm drops, one a line: dimension, item (modid:name), damage, count, chance and
 * optional comma-separated biome types.
 */
public class ConfigInit {

    /**
     * Keyed by the dimension number on each line. Because init clears the map first, calling it
     * again replaces the table instead of adding to it.
     */
    public static Map<Integer, List<DropProperties>> dropsList = new HashMap<>();

    private static final List<String> DEFAULT_CONFIG = Arrays.asList(
            "# Mob farm drops: dimension item damage count chance [biome types, comma-separated]",
            "# Dimension -1 is the Nether, 1 the End and 0 every other; chance 0.25 is 25%.",
            "0 minecraft:rotten_flesh 0 1 0.5",
            "0 minecraft:bone 0 1 0.5",
            "0 minecraft:string 0 1 0.3",
            "0 minecraft:gunpowder 0 1 0.25",
            "0 minecraft:slime_ball 0 1 0.25 SWAMP",
            "-1 minecraft:blaze_rod 0 1 0.3",
            "-1 minecraft:gold_nugget 0 1 0.5",
            "-1 minecraft:ghast_tear 0 1 0.05",
            "1 minecraft:ender_pearl 0 1 0.5");

    public static void init(FMLPreInitializationEvent preInit) {
        File file = preInit.getSuggestedConfigurationFile();
        dropsList.clear();
        try {
            if (!file.exists()) {
                // Creates the configuration directory if needed, so writing the defaults does not
                // fail when it is missing.
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), DEFAULT_CONFIG, StandardCharsets.UTF_8);
            }
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                try {
                    // Fields split on any run of whitespace, so the biome types must form one
                    // comma-joined token without spaces. A line with fewer than five fields throws
                    // ArrayIndexOutOfBoundsException and is skipped.
                    String[] parts = line.split("\\s+");
                    // The limit of 2 keeps everything after the first colon as the item name. A
                    // name without a colon leaves name[1] missing, and the line is skipped.
                    String[] name = parts[1].split(":", 2);
                    Item item = GameRegistry.findItem(name[0], name[1]);
                    if (item == null) throw new IllegalArgumentException("unknown item " + parts[1]);
                    // The line gives damage before count, while the ItemStack constructor takes
                    // count before damage. For "0 minecraft:bone 0 1 0.5" this builds one bone of
                    // damage 0.
                    ItemStack stack = new ItemStack(item, Integer.parseInt(parts[3]), Integer.parseInt(parts[2]));
                    // A sixth field such as SWAMP becomes the list [SWAMP], and any fields after
                    // the sixth are ignored.
                    List<String> biomeTypes = parts.length > 5 ? Arrays.asList(parts[5].split(",")) : new ArrayList<String>();
                    DropProperties drop = new DropProperties(stack, Double.parseDouble(parts[4]), biomeTypes);
                    int dimension = Integer.parseInt(parts[0]);
                    // All three dimension lists exist as soon as one drop does; the farm reads them
                    // unchecked.
                    for (int key : new int[]{-1, 0, 1, dimension})
                        if (!dropsList.containsKey(key)) dropsList.put(key, new ArrayList<DropProperties>());
                    // Since the loop above has just created the key, get cannot return null here.
                    // A dimension such as 7 gets its own key beside -1, 0 and 1.
                    dropsList.get(dimension).add(drop);
                } catch (RuntimeException exception) {
                    System.out.println("Skipping mob farm drop \"" + line + "\": " + exception);
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
