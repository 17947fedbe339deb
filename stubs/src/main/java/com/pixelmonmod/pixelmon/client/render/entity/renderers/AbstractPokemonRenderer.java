// Stand-in for Pixelmon's renderer: draws a Pokemon's label; the mod's mixin rewrites the label.
package com.pixelmonmod.pixelmon.client.render.entity.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.client.models.PixelmonModelBase;
import com.pixelmonmod.pixelmon.entities.pixelmon.AbstractClientEntity;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractPokemonRenderer<T extends AbstractClientEntity> extends MobRenderer<T, PixelmonModelBase<T>> {
	protected String lvlTag;
	protected String bossTag;

	public AbstractPokemonRenderer(EntityRendererManager manager) {
		super(manager, new PixelmonModelBase<>(), 0.5F);
	}

	/**
	 * Unlike Minecraft's renderer, which also draws the model, this stub only calls renderLabel.
	 * Its owned flag is true when the entity's owner UUID equals the client player's.
	 */
	public void render(T entity, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
		UUID owner = entity.func_184780_dh();
		renderLabel(entity, matrix, buffer, light, owner != null && owner.equals(Minecraft.func_71410_x().field_71439_g.func_110124_au()));
	}

	/**
	 * The body is empty in this stub, so any label drawn comes from the mod's mixin.
	 */
	protected void renderLabel(T entity, MatrixStack matrix, IRenderTypeBuffer buffer, int light, boolean owned) {
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return entity.getTexture();
	}
}
