// Stand-in for LypakaUtils: answers from the permission nodes that the host granted to each player; none by default.
package com.lypaka.lypakautils.MiscHandlers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PermissionHandler {
	public static final Map<UUID, Set<String>> GRANTED = new HashMap<>();

	public static boolean hasPermission(ServerPlayerEntity player, String node) {
		return GRANTED.getOrDefault(player.func_110124_au(), Collections.emptySet()).contains(node);
	}
}
