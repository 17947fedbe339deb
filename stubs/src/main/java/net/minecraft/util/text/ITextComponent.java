// Stand-in for Minecraft: chat text.
package net.minecraft.util.text;

import com.google.gson.JsonObject;

public interface ITextComponent {
	String getString();

	class Serializer {
		public static String func_150696_a(ITextComponent component) {
			JsonObject json = new JsonObject();
			// Keeps only the flattened text.
			json.addProperty("text", component.getString());
			return json.toString();
		}
	}
}
