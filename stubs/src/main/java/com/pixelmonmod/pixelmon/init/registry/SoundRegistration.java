// Stand-in for Pixelmon: its sounds.
package com.pixelmonmod.pixelmon.init.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;

public class SoundRegistration {
	private static final SoundEvent PC_SOUND = new SoundEvent(new ResourceLocation("pixelmon", "pc"));
	public static final RegistryObject<SoundEvent> PC = new RegistryObject<>(() -> PC_SOUND);
}
