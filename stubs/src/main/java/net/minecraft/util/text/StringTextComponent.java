// Stand-in for Minecraft: literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	public static final ITextComponent field_240750_d_ = new StringTextComponent("");
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	protected String contents() {
		return text;
	}
}
