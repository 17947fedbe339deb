// Stand-in for Pixelmon: tells the client which PC to show.
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc;

import java.util.UUID;

public class ClientChangeOpenPCPacket {
	public final UUID uuid;

	public ClientChangeOpenPCPacket(UUID uuid) {
		this.uuid = uuid;
	}
}
