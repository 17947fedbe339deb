// Stand-in for Pixelmon: builds a Pokemon of a registered species.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

public class PokemonBuilder {
	private String species;

	public static PokemonBuilder builder() {
		return new PokemonBuilder();
	}

	public PokemonBuilder species(String species) {
		this.species = species;
		return this;
	}

	public Pokemon build() {
		return new Pokemon(PixelmonSpecies.get(species).orElseThrow(() -> new IllegalArgumentException("Unknown species " + species)));
	}
}
