// Stand-in for Minecraft's renderer: the render manager with the camera and the font.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {
	public final FontRenderer font = new FontRenderer();

	/**
	 * This is a fresh quaternion each call, not the camera's orientation as in Minecraft.
	 */
	public Quaternion func_229098_b_() {
		return new Quaternion();
	}
}
