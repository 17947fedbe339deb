// Stand-in for Pixelmon: what a lens reveals of a Pokemon, sent to the user's client.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import com.pixelmonmod.pixelmon.api.pokemon.Nature;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.network.PacketBuffer;

public class LensInfoPacket {
	private boolean hide;
	private int entityID;
	public IVStore ivs;
	public String abilityLangKey;
	public Nature nature;

	public LensInfoPacket() {
	}

	public LensInfoPacket(PixelmonEntity pixelmon, boolean hide) {
		this.hide = hide;
		this.entityID = pixelmon.id;
		this.ivs = pixelmon.getPokemon().ivs;
		this.abilityLangKey = pixelmon.getPokemon().ability;
		this.nature = pixelmon.getPokemon().nature;
	}

	public void encode(PacketBuffer buf) {
		buf.writeBoolean(hide);
		if (!hide) {
			buf.writeInt(entityID);
			ivs.writeToByteBuffer(buf);
			buf.func_180714_a(abilityLangKey);
			buf.writeByte(nature.ordinal());
		}
	}

	public void decode(PacketBuffer buf) {
		hide = buf.readBoolean();
		if (!hide) {
			entityID = buf.readInt();
			ivs = new IVStore().readFromByteBuffer(buf);
			abilityLangKey = buf.func_218666_n();
			nature = Nature.values()[buf.readByte()];
		}
	}
}
