// Stand-in for FML's Side: only what the mod and the host use.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
