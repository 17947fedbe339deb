// Stand-in for Minecraft: text translated by the assets/<namespace>/lang/en_us.json files on the classpath.
package net.minecraft.util.text;

import com.google.gson.Gson;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent extends TextComponent {
	private static Map<String, String> language;
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	protected String contents() {
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
		}
		// Java's String.format fills the arguments here, not Minecraft's own parser.
		return String.format(language().getOrDefault(key, key), values);
	}

	@SuppressWarnings("unchecked")
	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				// Reads only en_us files from classpath assets folders; Minecraft reads the chosen
				// language.
				for (URL assets : Collections.list(TranslationTextComponent.class.getClassLoader().getResources("assets"))) {
					for (File namespace : new File(assets.toURI()).listFiles()) {
						Path file = namespace.toPath().resolve("lang/en_us.json");
						if (Files.isRegularFile(file)) {
							try (Reader reader = Files.newBufferedReader(file)) {
								language.putAll(new Gson().fromJson(reader, Map.class));
							}
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return language;
	}
}
