/*
 * HOST is built once, on first use of the class, over a new temporary directory with species
 * registered; any failure is rethrown unchecked. player() numbers players Player0, Player1 and so
 * on from one counter shared by every test. pokemon() builds a registered species and sets its
 * owner, which may be null.
 */
package com.velvonia.pixelditions;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonBuilder;

import host.ExampleHost;

import java.nio.file.Files;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * The example host, loaded once for all tests as Forge loads a mod once.
 */
final class TestHost {

	static final ExampleHost HOST = start();
	private static int players;

	private static ExampleHost start() {
		try {
			ExampleHost host = new ExampleHost(Files.createTempDirectory("pixelditions"));
			ExampleHost.registerSpecies();
			return host;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static ServerPlayerEntity player() {
		return new ServerPlayerEntity(HOST.world, "Player" + players++);
	}

	static Pokemon pokemon(String species, PlayerEntity owner) {
		Pokemon pokemon = PokemonBuilder.builder().species(species).build();
		pokemon.owner = owner;
		return pokemon;
	}

}
