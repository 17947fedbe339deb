// Stand-in for Forge: a registry entry, looked up when it is asked for.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	private final Supplier<T> lookup;

	public RegistryObject(Supplier<T> lookup) {
		this.lookup = lookup;
	}

	@Override
	public T get() {
		return lookup.get();
	}
}
