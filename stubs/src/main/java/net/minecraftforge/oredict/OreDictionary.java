// Stand-in for Forge's OreDictionary: only what the mod and the host use.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;

    private static final Map<String, ArrayList<ItemStack>> ORES = new LinkedHashMap<String, ArrayList<ItemStack>>();

    public static void registerOre(String name, ItemStack ore) {
        ArrayList<ItemStack> list = ORES.get(name);
        if (list == null) {
            list = new ArrayList<ItemStack>();
            ORES.put(name, list);
        }
        // Forge's registerOre also posts an ore registration event; this stub posts none.
        list.add(ore.func_77946_l());
    }

    public static String[] getOreNames() {
        return ORES.keySet().toArray(new String[0]);
    }

    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> list = ORES.get(name);
        return list == null ? new ArrayList<ItemStack>() : new ArrayList<ItemStack>(list);
    }
}
