// Stand-in for Brigadier: registers command trees and runs a typed line through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public ArgumentBuilder<S> register(ArgumentBuilder<S> command) {
		root.then(command);
		return command;
	}

	public ArgumentBuilder<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		// Words are split on spaces, and only the first argument child is tried, unlike Brigadier,
		// which can try each child that fits.
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S> next = node.children.get(word);
			if (next == null || next.type != null) {
				next = node.children.values().stream().filter(child -> child.type != null).findFirst()
						.orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command: " + input));
				arguments.put(next.name, next.type.parse(word));
			}
			node = next;
		}
		if (node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
