// Stand-in for Pixelmon: a player's party.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.List;

public class PlayerPartyStorage {
	public final List<Pokemon> team = new ArrayList<>();

	public void heal() {
		team.forEach(Pokemon::heal);
	}
}
