// Stand-in for Minecraft 1.7.10's IResource: only what the mod and the host use.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    InputStream func_110527_b();
}
