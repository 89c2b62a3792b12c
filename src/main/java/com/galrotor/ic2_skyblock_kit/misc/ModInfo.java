/*
 * Holds the mod's identifying constants; LOWERCASE_MOD_ID works out to "ic2_skyblock_kit", the
 * texture domain the item icons use.
 */
package com.galrotor.ic2_skyblock_kit.misc;

public class ModInfo {
    public static final String MOD_ID = "IC2_Skyblock_Kit";
    public static final String LOWERCASE_MOD_ID = MOD_ID.toLowerCase();
    public static final String MOD_NAME = "IC2 Skyblock Kit";
    public static final String VERSION = "1.7.10-0.1";
}
