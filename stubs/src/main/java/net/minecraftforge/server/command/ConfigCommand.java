// Stand-in for Forge: Forge's own /config command, which this host does not offer.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

public class ConfigCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
	}
}
