// Stand-in for Pixelmon: a Pokemon's six IVs, each 0 to 31.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.network.PacketBuffer;

public class IVStore {
	private final int[] values;

	public IVStore(int... values) {
		this.values = Arrays.copyOf(values, 6);
	}

	public String getPercentageString(int decimals) {
		return String.format("%." + decimals + "f", Arrays.stream(values).sum() * 100.0 / 186);
	}

	public String getShorthand(String separator) {
		return Arrays.stream(values).mapToObj(String::valueOf).collect(Collectors.joining(separator));
	}

	public void writeToByteBuffer(PacketBuffer buffer) {
		Arrays.stream(values).forEach(buffer::writeInt);
	}

	public IVStore readFromByteBuffer(PacketBuffer buffer) {
		Arrays.setAll(values, i -> buffer.readInt());
		return this;
	}
}
