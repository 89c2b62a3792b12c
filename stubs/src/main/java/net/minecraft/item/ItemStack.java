// Stand-in for Minecraft 1.7.10's ItemStack: only what the mod and the host use.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        return copy;
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        GameRegistry.UniqueIdentifier id = GameRegistry.findUniqueIdentifierFor(item);
        if (id == null) {
            throw new RuntimeException("Unregistered item in " + this);
        }
        // Writes the registry name as a string id, with Count and Damage as ints; real 1.7.10
        // stacks store a numeric short id, a byte Count and a short Damage.
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("Count", field_77994_a);
        nbt.func_74768_a("Damage", damage);
        if (field_77990_d != null) {
            nbt.func_74782_a("tag", field_77990_d);
        }
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        String id = nbt.func_74779_i("id");
        int colon = id.indexOf(':');
        // Reads only the modid:name string form written above, so a numeric id gives null.
        Item item = colon < 0 ? null : GameRegistry.findItem(id.substring(0, colon), id.substring(colon + 1));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag")) {
            stack.field_77990_d = (NBTTagCompound) nbt.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    public String func_82833_r() {
        return item.func_77653_i(this);
    }

    @Override
    public String toString() {
        GameRegistry.UniqueIdentifier id = item == null ? null : GameRegistry.findUniqueIdentifierFor(item);
        String name = id != null ? id.toString() : item == null ? "null" : item.func_77658_a();
        return field_77994_a + " x " + name + "@" + damage;
    }
}
