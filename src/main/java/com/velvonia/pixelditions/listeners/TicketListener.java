/*
 * Applies a palette stored on a held ticket item to an owned Pixelmon that a player right-clicks
 * on the server. The handler filters the interaction down to main-hand, non-sneaking server
 * players. It reads the species, form and palette strings from the stack's "ticket" compound tag
 * through the three private getters. It checks ownership by comparing the player's name with the
 * owner name, then checks species and form, both ignoring case. Only then does it set the palette
 * and take one ticket from non-creative players.
 */
package com.velvonia.pixelditions.listeners;

import com.velvonia.pixelditions.items.ModItemGroup;
import com.velvonia.pixelditions.util.FancyText;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.Util;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class TicketListener {

	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent.EntityInteract e) {
		// Only the server-side event is handled, so the palette change and the item removal happen
		// once, where the Pokémon data lives.
		if (e.getSide() == LogicalSide.CLIENT)
			return;

		// Entity interactions fire once per hand, so skipping the off hand stops one click being
		// handled twice.
		if (e.getHand() == Hand.OFF_HAND)
			return;

		if (!e.getHand().equals(Hand.MAIN_HAND))
			return;
		if (!(e.getEntity() instanceof ServerPlayerEntity))
			return;
		// Sneaking players are left to the normal interaction.
		if (e.getPlayer().func_213453_ef())
			return;

		if (e.getTarget() instanceof PixelmonEntity && ((PixelmonEntity) e.getTarget()).hasOwner()) {
			ItemStack handItem = e.getPlayer().func_184614_ca();
			// Any held item in the mod's item group is treated as a ticket; other items leave the
			// interaction untouched.
			if (handItem.func_77973_b().func_77640_w() != ModItemGroup.PIXELDITIONS)
				return;
			PixelmonEntity px = (PixelmonEntity) e.getTarget();
			String ticketpokemon = getPokemon(handItem);

			// Ownership is decided by comparing name text, not a UUID; a non-owner gets this
			// message before the species is even checked.
			if (!e.getPlayer().func_200200_C_().getString().equals(px.getPokemon().getOwnerName())) {
				e.getPlayer().func_145747_a(FancyText.getFormattedText("&cThis " + px.getPokemon().getLocalizedName() + " does not belong to you!"), Util.field_240973_b_);
				return;
			}

			if (ticketpokemon.equalsIgnoreCase(px.getPokemon().getLocalizedName())) {
				// Cancelling here, before the form check, means a matching species blocks the
				// normal interaction even when the form is wrong and no ticket is used.
				e.setCanceled(true);

				String palette = getPalette(handItem);
				Stats pokeform = px.getPokemon().getForm();
				String ticketform = getForm(handItem);

				if (!pokeform.getLocalizedName().equalsIgnoreCase(ticketform)) {
					e.getPlayer().func_145747_a(FancyText.getFormattedText("&cYour &2" + px.getPokemon().getLocalizedName() +" &cis not the correct form to apply this skin."), Util.field_240973_b_);
					return;
				}

				px.getPokemon().setPalette(palette);

				e.getPlayer().func_145747_a(FancyText.getFormattedText("&bTicket used &fon your: &2" + px.getPokemon().getLocalizedName() + "&b -> &6" + px.getPokemon().getPalette().getName()), Util.field_240973_b_);
				if (!e.getPlayer().func_184812_l_()) {
					// Removes one ticket from the main-hand stack, e.g. a count of 3 becomes 2,
					// and using the last ticket leaves an empty stack.
					e.getPlayer().func_184614_ca().func_190920_e(e.getPlayer().func_184614_ca().func_190916_E() - 1);
				}
			} else {
				// A species mismatch only sends a message; the event is not cancelled.
				e.getPlayer().func_145747_a(FancyText.getFormattedText("&cThis " + px.getPokemon().getLocalizedName() + " does not match the pokemon on the ticket: " + getPokemon(handItem)), Util.field_240973_b_);
			}
		}
	}

	/**
	 * Each of the three getters reads one string from the stack's "ticket" child compound, which
	 * is created on the stack if it is missing.
	 */
	private String getForm(ItemStack item) {
		CompoundNBT nbtTagCompound = item.func_190925_c("ticket");
		return nbtTagCompound.func_74779_i("form");
	}

	private String getPalette(ItemStack item) {
		CompoundNBT nbtTagCompound = item.func_190925_c("ticket");
		return nbtTagCompound.func_74779_i("palette");
	}

	private String getPokemon(ItemStack item) {
		CompoundNBT nbtTagCompound = item.func_190925_c("ticket");
		return nbtTagCompound.func_74779_i("pokemon");
	}
}
