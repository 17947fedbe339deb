// Stand-in for Minecraft: who runs a command; the console (no entity) keeps what it receives.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class CommandSource {
	public final World world;
	private final Entity entity;
	public final List<ITextComponent> messages = new ArrayList<>();

	public CommandSource(World world, Entity entity) {
		this.world = world;
		this.entity = entity;
	}

	public Entity func_197022_f() {
		return entity;
	}

	/**
	 * The console keeps messages in a list here instead of logging them as a server does.
	 */
	public void func_197021_a(ITextComponent message) {
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_145747_a(message, Util.field_240973_b_);
		} else {
			messages.add(message);
		}
	}
}
