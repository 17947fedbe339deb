// Stand-in for Pixelmon: a Pokemon in the world, as the client draws it.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import com.pixelmonmod.pixelmon.api.pokemon.species.palette.PaletteProperties;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientEntity extends LivingEntity {
	private final Pokemon pokemon;
	public BossTier bossTier = BossTier.NOT_BOSS;

	public AbstractClientEntity(World world, Pokemon pokemon) {
		super(world);
		this.pokemon = pokemon;
	}

	public Pokemon getPokemon() {
		return pokemon;
	}

	public UUID func_184780_dh() {
		return pokemon.owner == null ? null : pokemon.owner.func_110124_au();
	}

	public BossTier getBossTier() {
		return bossTier;
	}

	public PaletteProperties getPalette() {
		return pokemon.getPalette();
	}

	public boolean isPalette(String name) {
		return getPalette().getName().equalsIgnoreCase(name);
	}

	/**
	 * This stub fixes the scale at 1, while Pixelmon's depends on the species and the Pokemon's
	 * size.
	 */
	public float getPixelmonScale() {
		return 1.0F;
	}

	public float getScaleFactor() {
		return 1.0F;
	}

	public ResourceLocation getTexture() {
		return new ResourceLocation("pixelmon", ("textures/pokemon/" + pokemon.getLocalizedName() + "/" + getPalette().getName() + ".png").toLowerCase(Locale.ROOT));
	}
}
