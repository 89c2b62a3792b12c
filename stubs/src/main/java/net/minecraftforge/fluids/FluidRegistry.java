// Stand-in for Forge's FluidRegistry: only what the mod and the host use.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Forge, registering a fluid here posts no fluid-register event on the event bus.
 */
public class FluidRegistry {
    private static final Map<String, Fluid> BY_NAME = new HashMap<String, Fluid>();
    private static final Map<Integer, Fluid> BY_ID = new HashMap<Integer, Fluid>();
    private static int nextId = 1;

    public static final Fluid WATER = new Fluid("water");
    public static final Fluid LAVA = new Fluid("lava");

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    public static boolean registerFluid(Fluid fluid) {
        if (BY_NAME.containsKey(fluid.getName())) {
            return false;
        }
        fluid.id = nextId++;
        BY_NAME.put(fluid.getName(), fluid);
        BY_ID.put(fluid.id, fluid);
        return true;
    }

    public static Fluid getFluid(int id) {
        return BY_ID.get(id);
    }

    public static Fluid getFluid(String name) {
        return BY_NAME.get(name);
    }
}
