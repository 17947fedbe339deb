// Stand-in for Forge: registration events, fired on the mod bus while the mod loads.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
	public static class Register<T> extends RegistryEvent {
	}
}
