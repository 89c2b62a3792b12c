package com.galrotor.ic2_skyblock_kit;

import host.Console;
import host.Loader;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Loads the mod once through the stand-in loader (preInit, init, postInit) and gives each test a
 * fresh world with one player, driven through the console's commands.
 */
public abstract class HostTest {
    protected Console console;

    @BeforeClass
    public static void loadMod() throws Exception {
        Loader.load(new File("target/test-config"));
    }

    @Before
    public void newWorld() {
        Minecraft.func_71410_x().func_147108_a(null);
        console = new Console();
    }

    /** Runs the commands in order and returns everything they printed. */
    protected String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String command : commands) out.append(console.run(command));
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    protected <T extends TileEntity> T tileEntity(int x, int y, int z) {
        return (T) console.world.func_147438_o(x, y, z);
    }
}
