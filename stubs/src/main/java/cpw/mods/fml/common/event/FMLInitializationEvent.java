// Stand-in for FML's FMLInitializationEvent: only what the mod and the host use.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
