/*
 * Extends Pixelmon's lens info packet so that it also carries the target's EVs. A constructor
 * injection stores the EVs when the packet is built on the sending side. encode writes them right
 * after the IVs, decode reads them back at the same position on the receiving side, and
 * pixelditions$getEVStore hands them to the renderer mixin. Both methods change the wire layout,
 * so the sender and the receiver must both run this mixin.
 */
package com.velvonia.pixelditions.mixins;

import com.velvonia.pixelditions.interfaces.LensInfoPacketAccessor;
import com.pixelmonmod.pixelmon.api.pokemon.Nature;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.comm.packetHandlers.LensInfoPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.network.PacketBuffer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("FieldMayBeFinal")
@Mixin(LensInfoPacket.class)
public class MixinLensInfoPacket implements LensInfoPacketAccessor {

	@Shadow
	private boolean hide;
	@Shadow
	private int entityID;
	@Shadow
	public IVStore ivs;
	@Shadow
	public String abilityLangKey;
	@Shadow
	public Nature nature;
	@Unique
	private EVStore pixelditions$evs;

	@Inject(method = "<init>(Lcom/pixelmonmod/pixelmon/entities/pixelmon/PixelmonEntity;Z)V", at = @At(value = "TAIL"))
	private void injectEVsAfterConstructor(PixelmonEntity pixelmon, boolean hide, CallbackInfo ci) {
		// Runs at the constructor's tail and keeps the store returned by getEVs for encode.
		pixelditions$evs = pixelmon.getPokemon().getEVs();
	}

	/**
	 * @reason Add EVs to the Lens Info Packet
	 */
	@Overwrite
	public void encode(PacketBuffer buf) {
		buf.writeBoolean(hide);
		// A hidden packet carries only the flag; no entity or stat data follows.
		if (!hide) {
			buf.writeInt(entityID);
			ivs.writeToByteBuffer(buf);
			pixelditions$evs.writeToByteBuffer(buf);
			buf.func_180714_a(abilityLangKey);
			// The nature is sent as its ordinal in one byte, which decode uses as an index into
			// Nature.values().
			buf.writeByte(nature.ordinal());
		}
	}

	/**
	 * @reason Read EVs from the Lens Info Packet
	 */
	@Overwrite
	public void decode(PacketBuffer buf) {
		// Fields are read in exactly the order encode writes them; changing one method without the
		// other misaligns every later field.
		hide = buf.readBoolean();
		if (!hide) {
			entityID = buf.readInt();
			ivs = new IVStore().readFromByteBuffer(buf);
			pixelditions$evs = new EVStore().readFromByteBuffer(buf);
			abilityLangKey = buf.func_218666_n();
			nature = Nature.values()[buf.readByte()];
		}
	}

	@Override
	public EVStore pixelditions$getEVStore() {
		return pixelditions$evs;
	}
}
