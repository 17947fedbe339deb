// Stand-in for Pixelmon: a Pokemon entity; a lens exposes its info to the user's client.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.comm.packetHandlers.LensInfoPacket;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;

public class PixelmonEntity extends AbstractClientEntity {
	public Object battleController;
	private LensInfoPacket clientOnlyInfo;

	public PixelmonEntity(World world, Pokemon pokemon) {
		super(world, pokemon);
	}

	public boolean hasOwner() {
		return getPokemon().owner != null;
	}

	/**
	 * Instead of sending over the network, this stub queues the packet on the player. It then
	 * decodes the packet's encoded bytes at once into the client-side info.
	 */
	public void exposeInfo(ServerPlayerEntity player) {
		LensInfoPacket sent = new LensInfoPacket(this, false);
		PacketBuffer buffer = new PacketBuffer();
		sent.encode(buffer);
		buffer.flip();
		player.packets.add(sent);
		clientOnlyInfo = new LensInfoPacket();
		clientOnlyInfo.decode(buffer);
	}

	public LensInfoPacket getClientOnlyInfo() {
		return clientOnlyInfo;
	}
}
