// Stand-in for Pixelmon.
package com.pixelmonmod.pixelmon.api.pokemon.species.gender;

import java.util.Locale;

public enum Gender {
	MALE, FEMALE, NONE;

	public String getTranslationKey() {
		return "gender." + name().toLowerCase(Locale.ROOT);
	}
}
