// Stand-in for Pixelmon: a species and its forms.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import java.util.Arrays;
import java.util.List;

public class Species {
	private final String name;
	private final List<Stats> forms;

	public Species(String name, Stats... forms) {
		this.name = name;
		this.forms = Arrays.asList(forms);
	}

	public String getName() {
		return name;
	}

	public List<Stats> getForms() {
		return forms;
	}
}
