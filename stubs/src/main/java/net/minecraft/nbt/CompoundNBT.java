// Stand-in for Minecraft: a tag of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public long func_74763_f(String key) {
		// A key holding a non-long value throws ClassCastException here, where Minecraft gives 0.
		return (Long) values.getOrDefault(key, 0L);
	}

	public void func_74772_a(String key, long value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return (String) values.getOrDefault(key, "");
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	public Object func_74781_a(String key) {
		return values.get(key);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
