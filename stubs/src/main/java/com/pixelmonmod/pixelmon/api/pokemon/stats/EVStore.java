// Stand-in for Pixelmon: a Pokemon's six EVs.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import java.util.Arrays;

import net.minecraft.network.PacketBuffer;

public class EVStore {
	private final int[] values;

	public EVStore(int... values) {
		this.values = Arrays.copyOf(values, 6);
	}

	public int getStat(BattleStatsType type) {
		return values[type.ordinal()];
	}

	public void writeToByteBuffer(PacketBuffer buffer) {
		Arrays.stream(values).forEach(buffer::writeInt);
	}

	public EVStore readFromByteBuffer(PacketBuffer buffer) {
		Arrays.setAll(values, i -> buffer.readInt());
		return this;
	}
}
