// Stand-in for Minecraft 1.7.10's NBTTagCompound: only what the mod and the host use.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Holds every primitive and string in one private tag class, where real NBT uses a distinct
     * typed tag per kind, so a tag fetched with func_74781_a cannot be cast to those types.
     */
    private static final class Value extends NBTBase {
        final Object value;

        Value(Object value) {
            this.value = value;
        }

        @Override
        public NBTBase func_74737_b() {
            return this;
        }
    }

    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    private Object value(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof Value ? ((Value) tag).value : null;
    }

    private double number(String key) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new Value(value));
    }

    public int func_74762_e(String key) {
        return (int) number(key);
    }

    public void func_74780_a(String key, double value) {
        tags.put(key, new Value(value));
    }

    public double func_74769_h(String key) {
        return number(key);
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, new Value((byte) (value ? 1 : 0)));
    }

    public boolean func_74767_n(String key) {
        return number(key) != 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new Value(value));
    }

    public String func_74779_i(String key) {
        Object v = value(key);
        return v instanceof String ? (String) v : "";
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    @SuppressWarnings("rawtypes")
    public Set func_150296_c() {
        return tags.keySet();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }
}
