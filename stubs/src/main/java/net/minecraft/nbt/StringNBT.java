// Stand-in for Minecraft: a string tag.
package net.minecraft.nbt;

public class StringNBT implements INBT {
	private final String value;

	private StringNBT(String value) {
		this.value = value;
	}

	public static StringNBT func_229705_a_(String value) {
		return new StringNBT(value);
	}

	@Override
	public String toString() {
		// Unquoted here, unlike Minecraft.
		return value;
	}
}
