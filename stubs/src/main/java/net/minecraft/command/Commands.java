// Stand-in for Minecraft: command builders.
package net.minecraft.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	public static ArgumentBuilder<CommandSource> func_197057_a(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<CommandSource> func_197056_a(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}
}
