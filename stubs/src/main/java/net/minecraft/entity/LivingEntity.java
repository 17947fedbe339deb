// Stand-in for Minecraft: a living entity.
package net.minecraft.entity;

import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}

	public void func_213334_d(Hand hand) {
		// The break animation is drawn on clients; this host has no screen.
	}
}
