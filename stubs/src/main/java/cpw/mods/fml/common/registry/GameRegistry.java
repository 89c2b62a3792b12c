// Stand-in for FML's GameRegistry: only what the mod and the host use.
package cpw.mods.fml.common.registry;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static class UniqueIdentifier {
        public final String modId;
        public final String name;

        private UniqueIdentifier(String modId, String name) {
            this.modId = modId;
            this.name = name;
        }

        @Override
        public String toString() {
            return modId + ":" + name;
        }
    }

    /**
     * This stands in for FML's active mod container. Every registered name takes this id as its
     * prefix, so the host must set it before each call into a mod.
     */
    public static String activeModId = "minecraft";

    private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
    private static final Map<Object, UniqueIdentifier> NAMES = new IdentityHashMap<Object, UniqueIdentifier>();

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        ItemBlock item;
        try {
            item = itemClass.getConstructor(Block.class).newInstance(block);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + itemClass.getName() + " for " + name, e);
        }
        registerItem(item, name);
        UniqueIdentifier id = NAMES.get(item);
        BLOCKS.put(id.toString(), block);
        NAMES.put(block, id);
        return block;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static void registerItem(Item item, String name) {
        UniqueIdentifier id = new UniqueIdentifier(activeModId, name);
        ITEMS.put(id.toString(), item);
        NAMES.put(item, id);
    }

    public static void registerTileEntity(Class<? extends TileEntity> cls, String id) {
        TileEntity.func_145826_a(cls, id);
    }

    public static void addSmelting(ItemStack in, ItemStack out, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(in, out, xp);
    }

    public static Item findItem(String modId, String name) {
        return ITEMS.get(modId + ":" + name);
    }

    public static Block findBlock(String modId, String name) {
        return BLOCKS.get(modId + ":" + name);
    }

    public static UniqueIdentifier findUniqueIdentifierFor(Item item) {
        return NAMES.get(item);
    }

    public static UniqueIdentifier findUniqueIdentifierFor(Block block) {
        return NAMES.get(block);
    }

    // (host) everything registered, in registration order
    public static Collection<Block> blocks() {
        return BLOCKS.values();
    }

    public static Collection<Item> items() {
        return ITEMS.values();
    }
}
