// IC2 replacement: Direction, the six faces of a block.
package ic2.api;

public enum Direction {
    XN, XP, YN, YP, ZN, ZP
}
