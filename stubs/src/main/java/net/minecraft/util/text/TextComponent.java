// Stand-in for Minecraft: text with appended siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
	private final List<ITextComponent> siblings = new ArrayList<>();

	protected abstract String contents();

	public TextComponent func_240702_b_(String text) {
		return func_230529_a_(new StringTextComponent(text));
	}

	public TextComponent func_230529_a_(ITextComponent sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(contents());
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
