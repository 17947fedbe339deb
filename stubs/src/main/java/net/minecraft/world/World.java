// Stand-in for Minecraft: a world with its game time, players, dropped items and the sounds played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	public final boolean field_72995_K;
	public long time;
	public final List<PlayerEntity> players = new ArrayList<>();
	public final List<ItemEntity> items = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public long func_82737_E() {
		return time;
	}

	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Only records the sound; position, category, volume, pitch and the excluded player are
		// ignored here.
		sounds.add(sound);
	}

	public PlayerEntity func_217371_b(UUID id) {
		return players.stream().filter(player -> player.func_110124_au().equals(id)).findFirst().orElse(null);
	}
}
