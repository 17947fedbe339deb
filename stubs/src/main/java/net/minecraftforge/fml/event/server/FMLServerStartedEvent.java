// Stand-in for Forge: fired once the server has started.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartedEvent extends Event {
}
