// Stand-in for FML's FMLPostInitializationEvent: only what the mod and the host use.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
