// Stand-in for Pixelmon: opens one of its screens on a player's client.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;

import net.minecraft.entity.player.PlayerEntity;

public class OpenScreenPacket {
	/**
	 * Records the screen and ignores data, where Pixelmon sends the client a packet instead.
	 */
	public static void open(PlayerEntity player, EnumGuiScreen screen, int... data) {
		player.screen = screen;
	}
}
