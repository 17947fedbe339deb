// Stand-in for Minecraft: a sound, by its id.
package net.minecraft.util;

public class SoundEvent {
	/**
	 * The name is dropped; Minecraft's SoundEvent keeps it.
	 */
	public SoundEvent(ResourceLocation name) {
	}
}
