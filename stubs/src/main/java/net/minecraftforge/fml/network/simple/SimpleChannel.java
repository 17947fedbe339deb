// Stand-in for Forge: a network channel; a packet sent to a player reaches that player's packet list.
package net.minecraftforge.fml.network.simple;

import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	public void send(PacketDistributor.PacketTarget target, Object message) {
		target.player.packets.add(message);
	}
}
