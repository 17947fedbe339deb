// Stand-in for Minecraft's renderer: a mob's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends LivingEntity, M> {
	protected final EntityRendererManager field_76990_c;

	/**
	 * The model and shadow size are dropped, since nothing is drawn.
	 */
	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		this.field_76990_c = manager;
	}

	public FontRenderer func_76983_a() {
		return field_76990_c.font;
	}

	public abstract ResourceLocation func_110775_a(T entity);
}
