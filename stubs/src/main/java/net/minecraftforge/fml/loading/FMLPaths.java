// Stand-in for Forge: the game and config directories.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;

	public static Path gameDir = Paths.get(".");

	public Path get() {
		return this == GAMEDIR ? gameDir : gameDir.resolve("config");
	}
}
