// Stand-in for Minecraft 1.7.10's World: only what the mod and the host use.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

@SuppressWarnings({"rawtypes", "unchecked"})
public class World implements IBlockAccess {
    public List field_73010_i = new ArrayList();
    public List field_72996_f = new ArrayList();
    public boolean field_72995_K;
    public WorldProvider field_73011_w = new WorldProvider();
    public BiomeGenBase biome = BiomeGenBase.field_76772_c;
    private final WorldInfo info = new WorldInfo();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();

    private static List<Integer> key(int x, int y, int z) {
        return Arrays.asList(x, y, z);
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        // Unset positions give null; real World gives the air block.
        return blocks.get(key(x, y, z));
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metas.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public BiomeGenBase func_72807_a(int x, int z) {
        // One biome for all columns, unlike the real per-column lookup.
        return biome;
    }

    public WorldInfo func_72912_H() {
        return info;
    }

    // Ignores flags and y range, sending no updates; real setBlock rejects y outside 0 to 255 and
    // notifies per flags.
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        List<Integer> k = key(x, y, z);
        func_147475_p(x, y, z);
        if (block == null) {
            blocks.remove(k);
            metas.remove(k);
            return true;
        }
        blocks.put(k, block);
        metas.put(k, meta);
        if (block instanceof BlockContainer) {
            TileEntity te = ((BlockContainer) block).func_149915_a(this, meta);
            if (te != null) {
                func_147455_a(x, y, z, te);
            }
        }
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, null, 0, 3);
    }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        List<Integer> k = key(x, y, z);
        te.field_145850_b = this;
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        tiles.remove(k);
        tiles.put(k, te);
    }

    public void func_147475_p(int x, int y, int z) {
        tiles.remove(key(x, y, z));
    }

    // Skips the player list that real World also fills for players.
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    public void func_72939_s() {
        for (TileEntity te : new ArrayList<TileEntity>(tiles.values())) {
            if (tiles.get(key(te.field_145851_c, te.field_145848_d, te.field_145849_e)) == te) {
                te.func_145845_h();
            }
        }
    }

    public Collection<TileEntity> tileEntities() {
        return new ArrayList<TileEntity>(tiles.values());
    }
}
