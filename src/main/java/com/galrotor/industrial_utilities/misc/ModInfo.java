/*
 * Constant mod identifiers; LOWERCASE_MOD_ID is computed from MOD_ID, so renaming MOD_ID changes
 * both.
 */
package com.galrotor.industrial_utilities.misc;

public class ModInfo {
	public static final String MOD_ID = "Industrial_Utilities";
	public static final String LOWERCASE_MOD_ID = MOD_ID.toLowerCase();
	public static final String MOD_NAME = "Industrial Utilities";
	public static final String VERSION = "1.7.10-1.1";
}
