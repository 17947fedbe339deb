// Stand-in for Minecraft: something in a world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
	private static int nextId;
	public final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	public double x, y, z;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}
}
