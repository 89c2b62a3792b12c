// Stand-in for FML's Event: only what the mod and the host use.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
