// Stand-in for Minecraft: a player argument, resolved by name among the players online.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument func_197096_c() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) {
		// Selectors such as @p are not parsed, unlike Minecraft; only exact names match.
		return word;
	}

	public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String playerName = context.getArgument(name, String.class);
		for (PlayerEntity player : context.getSource().world.players) {
			if (player instanceof ServerPlayerEntity && player.func_200200_C_().getString().equals(playerName)) {
				return (ServerPlayerEntity) player;
			}
		}
		throw new CommandSyntaxException("No player was found");
	}
}
