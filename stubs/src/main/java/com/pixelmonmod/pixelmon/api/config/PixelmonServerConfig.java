// Stand-in for Pixelmon: its server settings.
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonServerConfig {
	public static boolean renderWildLevels = true;
}
