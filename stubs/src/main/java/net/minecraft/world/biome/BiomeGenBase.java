// Stand-in for Minecraft 1.7.10's BiomeGenBase: only what the mod and the host use.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;

public class BiomeGenBase {
    private static final List<BiomeGenBase> ALL = new ArrayList<BiomeGenBase>();

    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland");
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8, "Hell");
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9, "Sky");

    static {
        BiomeDictionary.registerBiomeType(field_76771_b, Type.OCEAN);
        BiomeDictionary.registerBiomeType(field_76772_c, Type.PLAINS);
        BiomeDictionary.registerBiomeType(field_76769_d, Type.HOT, Type.DRY, Type.SANDY);
        BiomeDictionary.registerBiomeType(field_76767_f, Type.FOREST);
        BiomeDictionary.registerBiomeType(field_76780_h, Type.SWAMP, Type.WET);
        BiomeDictionary.registerBiomeType(field_76778_j, Type.NETHER, Type.HOT, Type.DRY);
        BiomeDictionary.registerBiomeType(field_76779_k, Type.END);
    }

    public String field_76791_y;
    public final int field_76756_M;

    public BiomeGenBase(int id, String name) {
        this.field_76756_M = id;
        this.field_76791_y = name;
        ALL.add(this);
    }

    public static BiomeGenBase[] func_150565_n() {
        // Returns only the biomes created here, packed without gaps; real func_150565_n returns
        // the 256-slot array indexed by biome id, with null slots.
        return ALL.toArray(new BiomeGenBase[0]);
    }
}
