// Stand-in for Pixelmon: a form of a species, with its size and palettes.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.species.dimensions.Dimensions;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.GenderProperties;

public class Stats {
	private final String name;
	private final Dimensions dimensions;
	private final GenderProperties genderProperties;

	public Stats(String name, float height, String... palettes) {
		this.name = name;
		this.dimensions = new Dimensions(height);
		this.genderProperties = new GenderProperties(palettes);
	}

	public String getLocalizedName() {
		return name;
	}

	public Dimensions getDimensions() {
		return dimensions;
	}

	public GenderProperties getGenderProperties() {
		return genderProperties;
	}
}
