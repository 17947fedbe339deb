// Stand-in for Minecraft: a player on the server, who keeps the packets sent to them.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final List<Object> packets = new ArrayList<>();

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
	}
}
