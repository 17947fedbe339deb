// Stand-in for Pixelmon: the species registry, by name in any case.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public class PixelmonSpecies {
	private static final Map<String, Species> SPECIES = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public static void register(Species species) {
		SPECIES.put(species.getName(), species);
	}

	public static Optional<Species> get(String name) {
		return Optional.ofNullable(SPECIES.get(name));
	}
}
