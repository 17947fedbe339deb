// Stand-in for Pixelmon: a player's extra data; it keeps the Pokemon it was asked to check for online-only palettes.
package com.pixelmonmod.pixelmon.storage.extras;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlayerExtraDataStore {
	private static final Map<UUID, PlayerExtraDataStore> STORES = new HashMap<>();
	public final List<Pokemon> checked = new ArrayList<>();

	public static PlayerExtraDataStore get(UUID player) {
		return STORES.computeIfAbsent(player, id -> new PlayerExtraDataStore());
	}

	public void checkPokemon(Pokemon pokemon) {
		checked.add(pokemon);
	}
}
