// Stand-in for Pixelmon: natures, in their fixed order.
package com.pixelmonmod.pixelmon.api.pokemon;

import java.util.Locale;

/**
 * Natures here carry no raised or lowered stat, unlike Pixelmon's.
 */
public enum Nature {
	HARDY, LONELY, BRAVE, ADAMANT, NAUGHTY, BOLD, DOCILE, RELAXED, IMPISH, LAX, TIMID, HASTY, SERIOUS,
	JOLLY, NAIVE, MODEST, MILD, QUIET, BASHFUL, RASH, CALM, GENTLE, SASSY, CAREFUL, QUIRKY;

	public String getTranslationKey() {
		return "pixelmon.nature." + name().toLowerCase(Locale.ROOT);
	}
}
