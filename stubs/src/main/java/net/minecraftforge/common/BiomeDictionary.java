// Stand-in for Forge's BiomeDictionary: only what the mod and the host use.
package net.minecraftforge.common;

import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
    public enum Type {
        HOT, COLD, WET, DRY, FOREST, PLAINS, SWAMP, SANDY, OCEAN, NETHER, END
    }

    private static final Map<BiomeGenBase, Set<Type>> TYPES = new IdentityHashMap<BiomeGenBase, Set<Type>>();

    public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
        Set<Type> set = TYPES.get(biome);
        if (set == null) {
            set = new LinkedHashSet<Type>();
            TYPES.put(biome, set);
        }
        for (Type type : types) {
            set.add(type);
        }
        return true;
    }

    public static Type[] getTypesForBiome(BiomeGenBase biome) {
        Set<Type> set = TYPES.get(biome);
        // Unregistered biomes give an empty array; real Forge first guesses their types.
        return set == null ? new Type[0] : set.toArray(new Type[0]);
    }
}
