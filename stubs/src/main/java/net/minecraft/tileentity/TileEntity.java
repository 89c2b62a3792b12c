// Stand-in for Minecraft 1.7.10's TileEntity: only what the mod and the host use.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> ID_TO_CLASS = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> CLASS_TO_ID = new HashMap<Class<?>, String>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = CLASS_TO_ID.get(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping");
        }
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    /**
     * Empty here; real markDirty flags the chunk as modified and updates neighbouring comparators.
     */
    public void func_70296_d() {
    }

    public void func_145845_h() {
    }

    @SuppressWarnings("rawtypes")
    public static void func_145826_a(Class cls, String id) {
        if (ID_TO_CLASS.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        ID_TO_CLASS.put(id, cls);
        CLASS_TO_ID.put(cls, id);
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<?> cls = ID_TO_CLASS.get(nbt.func_74779_i("id"));
        if (cls == null) {
            return null;
        }
        TileEntity te;
        try {
            te = (TileEntity) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Throws, where real TileEntity prints the error and returns null.
            throw new RuntimeException("Cannot create " + cls.getName(), e);
        }
        te.func_145839_a(nbt);
        return te;
    }

    @SuppressWarnings("rawtypes")
    public static String getIdForClass(Class cls) {
        return CLASS_TO_ID.get(cls);
    }
}
