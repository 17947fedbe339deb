// Stand-in for Pixelmon: the palettes a form offers.
package com.pixelmonmod.pixelmon.api.pokemon.species.gender;

import com.pixelmonmod.pixelmon.api.pokemon.species.palette.PaletteProperties;

import java.util.Arrays;

public class GenderProperties {
	private final PaletteProperties[] palettes;

	public GenderProperties(String... palettes) {
		this.palettes = Arrays.stream(palettes).map(PaletteProperties::new).toArray(PaletteProperties[]::new);
	}

	public PaletteProperties[] getPalettes() {
		return palettes;
	}

	public PaletteProperties getPalette(String name) {
		return Arrays.stream(palettes).filter(palette -> palette.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
