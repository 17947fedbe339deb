// Stand-in for Pixelmon: its event bus and network channel.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Pixelmon {
	public static final IEventBus EVENT_BUS = new EventBus();
	public static final SimpleChannel network = new SimpleChannel();
}
