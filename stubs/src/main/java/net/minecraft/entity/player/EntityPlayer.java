// Stand-in for Minecraft 1.7.10's EntityPlayer: only what the mod and the host use.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryPlayer;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by;
    public Container field_71069_bz;
    public Container field_71070_bA;
    private final String name;
    private boolean sneaking;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.field_71071_by = new InventoryPlayer(this);
        // A plain Container here; Minecraft gives each player a ContainerPlayer with crafting and
        // armour slots.
        this.field_71069_bz = new Container();
        this.field_71070_bA = field_71069_bz;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public String func_70005_c_() {
        return name;
    }

    public void func_71053_j() {
        field_71070_bA = field_71069_bz;
    }
}
