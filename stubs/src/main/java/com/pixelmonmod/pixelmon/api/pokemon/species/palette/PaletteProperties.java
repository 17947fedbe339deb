// Stand-in for Pixelmon: a palette (skin) by name.
package com.pixelmonmod.pixelmon.api.pokemon.species.palette;

public class PaletteProperties {
	private final String name;

	public PaletteProperties(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean usingFallback() {
		// Textures are not loaded in this host, so no palette falls back to another texture.
		return false;
	}
}
