// Stand-in for Minecraft's renderer: keeps the text it is asked to draw instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238414_a_(ITextComponent text) {
		// Each character counts as 6 pixels here, while Minecraft adds up each glyph's own width.
		return text.getString().length() * 6;
	}

	public int func_228079_a_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int background, int light) {
		drawn.add(text);
		return 0;
	}

	public int func_243247_a(ITextComponent text, float x, float y, int color, boolean shadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int background, int light) {
		return func_228079_a_(text.getString(), x, y, color, shadow, matrix, buffer, seeThrough, background, light);
	}
}
