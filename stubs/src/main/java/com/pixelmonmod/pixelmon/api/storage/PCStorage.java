// Stand-in for Pixelmon: a player's PC, known to the client by its id.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.UUID;

public class PCStorage {
	public final UUID uuid = UUID.randomUUID();
}
