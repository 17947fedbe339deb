// Stand-in for Pixelmon: a Pokemon, its form, palette, owner, health and stats.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.Gender;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.GenderProperties;
import com.pixelmonmod.pixelmon.api.pokemon.species.palette.PaletteProperties;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class Pokemon {
	private final Species species;
	private Stats form;
	private PaletteProperties palette = new PaletteProperties("none");
	public PlayerEntity owner;
	public int health = 20;
	public int maxHealth = 20;
	public int level = 5;
	public boolean shiny;
	public Gender gender = Gender.MALE;
	public Nature nature = Nature.HARDY;
	public String ability = "ability.levitate.name";
	public IVStore ivs = new IVStore();
	public EVStore evs = new EVStore();
	public final List<String> flags = new ArrayList<>();

	public Pokemon(Species species) {
		this.species = species;
		this.form = species.getForms().get(0);
	}

	/**
	 * Only health is restored here, whereas Pixelmon's heal also clears status and refills move
	 * PP.
	 */
	public void heal() {
		health = maxHealth;
	}

	public Species getSpecies() {
		return species;
	}

	public Stats getForm() {
		return form;
	}

	public void setForm(Stats form) {
		this.form = form;
	}

	public GenderProperties getGenderProperties() {
		return form.getGenderProperties();
	}

	public PaletteProperties getPalette() {
		return palette;
	}

	public void setPalette(String name) {
		PaletteProperties found = getGenderProperties().getPalette(name);
		if (found != null) {
			palette = found;
		}
	}

	/**
	 * The species name is returned as stored, not translated as Pixelmon does.
	 */
	public String getLocalizedName() {
		return species.getName();
	}

	public ITextComponent getTranslatedName() {
		return new TranslationTextComponent("pixelmon." + species.getName().toLowerCase(Locale.ROOT));
	}

	/**
	 * No ribbon text is added here; the result is just the species name.
	 */
	public ITextComponent getDisplayNameWithRibbon() {
		return new StringTextComponent(getLocalizedName());
	}

	public String getOwnerName() {
		return owner == null ? null : owner.func_200200_C_().getString();
	}

	public EVStore getEVs() {
		return evs;
	}

	public int getPokemonLevel() {
		return level;
	}

	public boolean isShiny() {
		return shiny;
	}

	public Gender getGender() {
		return gender;
	}

	public List<String> getFlags() {
		return flags;
	}
}
