/*
 * Replaces the Ras lens item's use on an entity. On the server, for a Pixelmon that is neither in
 * battle nor a boss, it posts a LensUsedEvent on Pixelmon's event bus and wears the lens if the
 * event asks. Unless the event was cancelled, it then exposes the Pokémon's info to the player,
 * plays the lens sound and sends a chat message naming the Pokémon.
 */
package com.velvonia.pixelditions.mixins;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.LensUsedEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumCheatItemType;
import com.pixelmonmod.pixelmon.items.PixelmonItem;
import com.pixelmonmod.pixelmon.items.RasLensItem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("FieldMayBeFinal")
@Mixin(RasLensItem.class)
public class MixinRasLensItem extends PixelmonItem {

	/**
	 * Shadowed from the target item; the lens type decides whether a use consumes the item or
	 * costs durability.
	 */
	@Shadow
	public EnumCheatItemType type;
	@Shadow
	public static SoundEvent sound;

	public MixinRasLensItem(Item.Properties properties) {
		super(properties);
	}

	@SuppressWarnings("deprecation")
	@Overwrite(remap = false)
	public @NotNull
	ActionResultType func_111207_a(@NotNull ItemStack stack, PlayerEntity player, @NotNull LivingEntity target, @NotNull Hand hand) {
		// Returning early on the client means the ServerPlayerEntity casts below are only reached
		// in a server world.
		if (player.field_70170_p.field_72995_K) return ActionResultType.PASS;
		if (!(target instanceof PixelmonEntity)) return ActionResultType.PASS;
		PixelmonEntity pixelmon = (PixelmonEntity) target;
		if (pixelmon.battleController != null) return ActionResultType.PASS;
		if (pixelmon.getBossTier().isBoss()) return ActionResultType.PASS;
		LensUsedEvent event = new LensUsedEvent((ServerPlayerEntity) player, pixelmon, stack);
		boolean cancelled = Pixelmon.EVENT_BUS.post(event);
		// Wear is applied before the cancellation check, so a cancelled event that leaves
		// shouldItemBeDamaged set still costs the player their lens.
		if (event.shouldItemBeDamaged && !player.func_184812_l_()) {
			if (type == EnumCheatItemType.Silver) {
				// Silver lenses lose one item from the stack; other lenses lose one point of
				// durability, and the callback plays the break effect for the hand used if the
				// lens breaks.
				stack.func_190918_g(1);
			} else {
				stack.func_222118_a(1, player, p -> p.func_213334_d(hand));
			}
		}

		if (cancelled) return ActionResultType.PASS;
		pixelmon.exposeInfo((ServerPlayerEntity) player);
		// Plays the lens sound for everyone nearby at the player's position one block up, at
		// volume and pitch 1.
		player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_() + 1, player.func_226281_cx_(), sound, SoundCategory.PLAYERS, 1.0f, 1.0f);
		player.func_145747_a(new TranslationTextComponent("item.pixelmon.lens.used", pixelmon.getPokemon().getTranslatedName()), Util.field_240973_b_);
		return ActionResultType.SUCCESS;
	}

}
