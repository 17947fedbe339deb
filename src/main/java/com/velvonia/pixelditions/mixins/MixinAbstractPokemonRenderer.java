/*
 * Replaces Pixelmon's name-tag rendering for Pokémon so that the lens info block also lists EVs,
 * and has the owner's data store check "online" palettes when the texture is fetched. renderLabel
 * moves the matrix above the model and turns it toward the camera. It then picks up to three text
 * lines and their colors, depending on whether the Pokémon is the viewer's, another player's,
 * wild, or a boss. The lines are drawn around the width of the second line, flags are stacked
 * below them, and when the entity carries lens info, ability, nature, IVs, EVs and gender are
 * drawn to the right. The EVs come from the packet through LensInfoPacketAccessor, which
 * MixinLensInfoPacket implements, and are formatted by pixelditions$getShorthand.
 */
package com.velvonia.pixelditions.mixins;

import com.velvonia.pixelditions.interfaces.LensInfoPacketAccessor;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.api.config.PixelmonConfigProxy;
import com.pixelmonmod.pixelmon.api.config.PixelmonServerConfig;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import com.pixelmonmod.pixelmon.api.pokemon.species.dimensions.Dimensions;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.Gender;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.client.models.PixelmonModelBase;
import com.pixelmonmod.pixelmon.client.render.entity.renderers.AbstractPokemonRenderer;
import com.pixelmonmod.pixelmon.comm.packetHandlers.LensInfoPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.AbstractClientEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.storage.extras.PlayerExtraDataStore;

import java.awt.Color;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(AbstractPokemonRenderer.class)
public class MixinAbstractPokemonRenderer<E extends AbstractClientEntity> extends MobRenderer<E, PixelmonModelBase<E>> {

	/**
	 * Shadowed from the target renderer: cached translations of the level and boss labels, filled
	 * on first use in renderLabel.
	 */
	@Shadow
	protected String lvlTag;
	@Shadow
	protected String bossTag;

	public MixinAbstractPokemonRenderer(EntityRendererManager renderManagerIn, PixelmonModelBase<E> entityModelIn, float shadowSizeIn) {
		super(renderManagerIn, entityModelIn, shadowSizeIn);
	}

	/**
	 * @reason Add EVs to hover text
	 */
	@Overwrite(remap = false)
	@SuppressWarnings("deprecation")
	protected void renderLabel(E entity, MatrixStack matrix, IRenderTypeBuffer buffer, int light, boolean owned) {
		// The outer push is matched by the final pop; each inner block pushes and pops its own
		// entry so its offsets and scales don't leak into the next line.
		matrix.func_227860_a_();
		float scaleFactor = PixelmonConfigProxy.getGraphics().isScaleModelsUp() ? 1.3F : 1.0F;
		float scale = entity.getPixelmonScale() * scaleFactor * entity.getScaleFactor();
		Dimensions dimensions = entity.getPokemon().getForm().getDimensions();
		// Example: with model scale-up on (1.3), a pixel scale of 1, an entity scale factor of 1
		// and a form height of 2, the height is 0.7 + 2.6 = 3.3 blocks above the entity origin.
		double height = 0.7D + dimensions.getHeight() * scale;
		matrix.func_227861_a_(0.0D, height, 0.0D);
		// Rotating to the camera orientation keeps the text facing the viewer from any angle.
		matrix.func_227863_a_(this.field_76990_c.func_229098_b_());
		// Shrinks world units down to text pixels; the negative X and Y make text drawn in font
		// coordinates, where Y grows downward, read the right way round.
		matrix.func_227862_a_(-0.025F, -0.025F, 0.025F);
		String line1;
		ITextComponent line2;
		// line3 stays null for wild and boss Pokémon, which skips the level line and moves the
		// flags up.
		String line3 = null;
		// color1 is used for line1, line3 and the flags, and color2 for line2.
		int color1 = -1;
		int color2 = -1;
		int pokemonLevel = entity.getPokemon().getPokemonLevel();

		if (owned) {
			if (entity.getPokemon().isShiny()) {
				color2 = -15000;
			}

			// Owned means owned by the viewer, so the local player's own name is shown as the
			// owner.
			line1 = Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString();
			line2 = entity.getPokemon().getDisplayNameWithRibbon();
			line3 = I18n.func_135052_a("gui.screenpokechecker.lvl") + " " + pokemonLevel;
		} else if (entity.func_184780_dh() != null) {
			if (entity.getPokemon().isShiny()) {
				color2 = -15000;
			}

			// For another player's Pokémon, the owner name comes from that player if they are
			// loaded in the client world; otherwise "Unknown" is shown.
			PlayerEntity player = entity.func_130014_f_().func_217371_b(entity.func_184780_dh());
			line1 = player == null ? "Unknown" : player.func_200200_C_().getString();
			line2 = entity.getPokemon().getDisplayNameWithRibbon();
			line3 = I18n.func_135052_a("gui.screenpokechecker.lvl") + " " + pokemonLevel;
		} else {
			BossTier bossTier = entity.getBossTier();
			if (bossTier.isNotBoss()) {
				// With wild levels turned off, both lines stay empty unless wild names are shown
				// below.
				if (PixelmonServerConfig.renderWildLevels) {
					if (this.lvlTag == null) {
						this.lvlTag = I18n.func_135052_a("gui.screenpokechecker.lvl");
					}

					line1 = this.lvlTag;
					line2 = new StringTextComponent(String.valueOf(pokemonLevel));
				} else {
					line1 = "";
					line2 = StringTextComponent.field_240750_d_;
				}

				if (entity.getPokemon().isShiny()) {
					color2 = -15000;
					color1 = -15000;
				}
			} else {
				if (this.bossTag == null) {
					this.bossTag = I18n.func_135052_a("gui.boss.text");
				}

				line1 = this.bossTag;
				line2 = new TranslationTextComponent(bossTier.getName());
				int bossColor = bossTier.getColor().getRGB();
				// The boss color goes to line1 when wild names are shown, because line1 then
				// carries the merged boss text; otherwise it colors line2, which holds the tier
				// name.
				if (PixelmonConfigProxy.getGraphics().isShowWildNames()) {
					color1 = bossColor;
				} else {
					color2 = bossColor;
				}
			}

			if (PixelmonConfigProxy.getGraphics().isShowWildNames()) {
				// Example: a level 12 wild Pokémon with names on gets line1 = level tag + " 12",
				// and line2 becomes the Pokémon's display name.
				line1 = line1 + " " + line2.getString();
				line2 = entity.getPokemon().getDisplayNameWithRibbon();
			}
		}

		FontRenderer fontrenderer = this.func_76983_a();
		// Width of line2 in pixels, used for centring.
		int line2Width = fontrenderer.func_238414_a_(line2);
		// Example: a line2 50 px wide gives line2Pos -25; line2 is drawn from -25 to 25, centred,
		// and the half-scale line1 starts at -27.5.
		int line2Pos = line2Width / 2 * -1;
		int backgroundColor = 0;
		if (entity.getPalette().usingFallback()) {
			matrix.func_227860_a_();
			// The red fallback warning sits line2Width to the left and 14 units above the name
			// lines.
			matrix.func_227861_a_(-line2Width, -14.0D, 0.0D);
			fontrenderer.func_228079_a_(I18n.func_135052_a("pixelmon.fallback.warning"), 0.0F, 0.0F, Color.RED.getRGB(), false, matrix.func_227866_c_().func_227870_a_(), buffer, false, backgroundColor, light);
			matrix.func_227865_b_();
		}

		matrix.func_227860_a_();
		matrix.func_227861_a_(-2.5D + line2Pos, -4.5D, 0.0D);
		matrix.func_227862_a_(0.5F, 0.5F, 0.5F);
		Matrix4f matrix4f = matrix.func_227866_c_().func_227870_a_();
		fontrenderer.func_228079_a_(line1, 0.0F, 0.0F, color1, false, matrix4f, buffer, false, backgroundColor, light);
		matrix.func_227865_b_();
		matrix.func_227860_a_();
		matrix.func_227861_a_(0.0D, 2.5D, 0.0D);
		matrix4f = matrix.func_227866_c_().func_227870_a_();
		fontrenderer.func_243247_a(line2, -line2Width / 2.0F, 0.0F, color2, false, matrix4f, buffer, false, backgroundColor, light);
		matrix.func_227865_b_();
		if (line3 != null) {
			matrix.func_227860_a_();
			// The half-scale level line goes 13 below the base, indented 2.5 from line2's left
			// edge.
			matrix.func_227861_a_(2.5D + line2Pos, 13.0D, 0.0D);
			matrix.func_227862_a_(0.5F, 0.5F, 0.5F);
			fontrenderer.func_228079_a_(line3, 0.0F, 0.0F, color1, false, matrix.func_227866_c_().func_227870_a_(), buffer, false, backgroundColor, light);
			matrix.func_227865_b_();
		}

		List<String> flags = entity.getPokemon().getFlags();
		int positionCounter = 0;

		for (String flag : flags) {
			matrix.func_227860_a_();
			// Flags start at y 13, where line3 would be, when there is no level line, and at y 20
			// when there is; each further flag is 9 lower, e.g. 20, 29, 38. Lowercasing with
			// Locale.ROOT keeps the translation key the same in every locale.
			double xOffset = (line3 != null ? 5.0D : 2.5D) + line2Pos;
			int yBase = line3 != null ? 20 : 13;
			matrix.func_227861_a_(xOffset, yBase + positionCounter * 9, 0.0D);
			matrix.func_227862_a_(0.5F, 0.5F, 0.5F);
			fontrenderer.func_228079_a_(I18n.func_135052_a("pixelmon.flag." + flag.toLowerCase(Locale.ROOT)), 0.0F, 0.0F, color1, false, matrix.func_227866_c_().func_227870_a_(), buffer, false, backgroundColor, light);
			matrix.func_227865_b_();
			++positionCounter;
		}

		if (entity instanceof PixelmonEntity) {
			PixelmonEntity pixelmon = (PixelmonEntity) entity;
			LensInfoPacket info = pixelmon.getClientOnlyInfo();
			// Lens info is present only after it has been set on the client entity; without it the
			// whole block is skipped.
			if (info != null) {
				matrix.func_227860_a_();
				// The lens block sits 30 units to the right at half scale, with rows 10 apart:
				// ability at 0, nature 10, IVs 20, EVs 30, gender 40.
				matrix.func_227861_a_(30.0D, -4.5D, 0.0D);
				matrix.func_227862_a_(0.5F, 0.5F, 0.5F);
				Matrix4f mat = matrix.func_227866_c_().func_227870_a_();
				fontrenderer.func_243247_a((new TranslationTextComponent("gui.screenpokechecker.ability")).func_240702_b_(": ").func_230529_a_(new TranslationTextComponent(info.abilityLangKey)), 0.0F, 0.0F, -1, false, mat, buffer, false, backgroundColor, light);
				fontrenderer.func_243247_a((new TranslationTextComponent("gui.screenpokechecker.nature")).func_240702_b_(": ").func_230529_a_(new TranslationTextComponent(info.nature.getTranslationKey())), 0.0F, 10.0F, -1, false, mat, buffer, false, 0, light);
				fontrenderer.func_243247_a((new TranslationTextComponent("gui.trainereditor.ivs"))
								.func_240702_b_(": " + '(' + info.ivs.getPercentageString(0) + "%) " + info.ivs.getShorthand("/")),
						0.0F, 20.0F, -1, false, mat, buffer, false, 0, light);
				// The cast only works because MixinLensInfoPacket adds LensInfoPacketAccessor to
				// LensInfoPacket; without that mixin applied, this line would throw
				// ClassCastException.
				fontrenderer.func_243247_a((new TranslationTextComponent("gui.trainereditor.evs"))
								.func_240702_b_(": " +
										// Getting at the EVs
										pixelditions$getShorthand("/", ((LensInfoPacketAccessor) info).pixelditions$getEVStore()))
						,
								0.0F, 30.0F, -1, false, mat, buffer, false, 0, light);
				// Genderless Pokémon skip the last row, so no gap is left.
				if (pixelmon.getPokemon().getGender() != Gender.NONE) {
					fontrenderer.func_243247_a((new TranslationTextComponent("gui.trainereditor.gender")).func_240702_b_(": ").func_230529_a_(new TranslationTextComponent(pixelmon.getPokemon().getGender().getTranslationKey())), 0.0F, 40.0F, -1, false, mat, buffer, false, 0, light);
				}

				matrix.func_227865_b_();
			}
		}

		matrix.func_227865_b_();
	}

	@Override
	public @NotNull
	ResourceLocation func_110775_a(E entity) {
		// For the "online" palette with an owner, the owner's extra data store checks the Pokémon
		// on every texture request, before the texture is returned.
		if (entity.isPalette("online") && entity.func_184780_dh() != null) {
			PlayerExtraDataStore.get(entity.func_184780_dh()).checkPokemon(entity.getPokemon());
		}

		return entity.getTexture();
	}

	@Unique
	public String pixelditions$getShorthand(String separator, EVStore evs) {
		// The order is HP, Attack, Defense, Special Attack, Special Defense, Speed; e.g. with "/"
		// and values 252, 0, 4, 252, 0, 0 the result is "252/0/4/252/0/0".
		return evs.getStat(BattleStatsType.HP) + separator + evs.getStat(BattleStatsType.ATTACK) + separator + evs.getStat(BattleStatsType.DEFENSE) + separator + evs.getStat(BattleStatsType.SPECIAL_ATTACK) + separator + evs.getStat(BattleStatsType.SPECIAL_DEFENSE) + separator + evs.getStat(BattleStatsType.SPEED);
	}
}
