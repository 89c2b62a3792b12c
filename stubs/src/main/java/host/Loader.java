// Stand-in host: loads the mods on the classpath the way FML loads this one.
package host;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.oredict.OreDictionary;

public class Loader {
    /** Mod id to mod instance, in load order. */
    public static final Map<String, Object> mods = new LinkedHashMap<>();
    public static final TextureMap blockIcons = new TextureMap(0, "textures/blocks");
    public static final TextureMap itemIcons = new TextureMap(1, "textures/items");

    /** Loads every @Mod class once: vanilla first, then each mod after the mods it requires. */
    public static synchronized void load(File configDir) throws Exception {
        if (!mods.isEmpty()) return;
        Class.forName(Blocks.class.getName());
        Class.forName("net.minecraft.init.Items");
        Class.forName(BiomeGenBase.class.getName());
        StatCollector.load("minecraft");
        // Forge registers many more vanilla ore-dictionary entries on its own; only these eight
        // names are added here.
        String[][] vanillaOres = {{"oreIron", "iron_ore"}, {"oreGold", "gold_ore"}, {"oreCoal", "coal_ore"}, {"oreDiamond", "diamond_ore"},
                {"oreEmerald", "emerald_ore"}, {"oreLapis", "lapis_ore"}, {"oreRedstone", "redstone_ore"}, {"oreQuartz", "quartz_ore"}};
        for (String[] ore : vanillaOres)
            OreDictionary.registerOre(ore[0], new ItemStack(GameRegistry.findBlock("minecraft", ore[1])));

        // Only class-file folders on the classpath are scanned, not jars or a mods folder as FML
        // does.
        List<Class<?>> pending = findModClasses();
        while (!pending.isEmpty()) {
            Class<?> next = pending.stream().filter(Loader::requirementsLoaded).findFirst()
                    .orElseThrow(() -> new IllegalStateException("missing dependencies for " + pending));
            pending.remove(next);
            String modId = next.getAnnotation(Mod.class).modid();
            Object mod = next.getDeclaredConstructor().newInstance();
            for (Field field : next.getDeclaredFields()) {
                Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
                if (instance != null && (instance.value().isEmpty() || instance.value().equals(modId)))
                    field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, mod);
            }
            mods.put(modId, mod);
            StatCollector.load(modId.toLowerCase());
        }
        for (Map.Entry<String, Object> mod : mods.entrySet())
            send(mod.getValue(), new FMLPreInitializationEvent(configDir, mod.getKey()), mod.getKey());
        for (Map.Entry<String, Object> mod : mods.entrySet())
            send(mod.getValue(), new FMLInitializationEvent(), mod.getKey());
        for (Map.Entry<String, Object> mod : mods.entrySet())
            send(mod.getValue(), new FMLPostInitializationEvent(), mod.getKey());
        GameRegistry.activeModId = "minecraft";

        for (Block block : GameRegistry.blocks())
            block.func_149651_a(blockIcons);
        for (Item item : GameRegistry.items())
            item.func_94581_a(itemIcons);
    }

    private static boolean requirementsLoaded(Class<?> modClass) {
        // Only required-after entries order loading. The after:, before: and required-before:
        // entries that FML's sorting honours are ignored.
        for (String dependency : modClass.getAnnotation(Mod.class).dependencies().split(";"))
            if (dependency.startsWith("required-after:") && !mods.containsKey(dependency.substring(15)))
                return false;
        return true;
    }

    private static void send(Object mod, Object event, String modId) throws Exception {
        // This mirrors FML's active mod container, so names registered during this mod's handlers
        // get its id as prefix.
        GameRegistry.activeModId = modId;
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }

    /** Every class under the classpath's folders that carries @Mod. */
    private static List<Class<?>> findModClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        for (Enumeration<URL> roots = classLoader.getResources(""); roots.hasMoreElements(); ) {
            URL root = roots.nextElement();
            if (!root.getProtocol().equals("file")) continue;
            Path base = Paths.get(root.toURI());
            List<Path> classFiles;
            try (Stream<Path> walk = Files.walk(base)) {
                classFiles = walk.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path path : classFiles) {
                String name = base.relativize(path).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> candidate = Class.forName(name, false, classLoader);
                if (candidate.isAnnotationPresent(Mod.class)) found.add(candidate);
            }
        }
        return found;
    }
}
