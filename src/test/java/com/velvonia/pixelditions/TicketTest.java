package com.velvonia.pixelditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lypaka.lypakautils.MiscHandlers.PermissionHandler;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.velvonia.pixelditions.items.ModItems;

import host.ExampleHost;

import java.util.Collections;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;

import org.junit.jupiter.api.Test;

class TicketTest {

	private final ExampleHost host = TestHost.HOST;
	private final ServerPlayerEntity player = TestHost.player();
	private final String name = player.func_200200_C_().getString();

	/**
	 * The command must succeed (1). The newest inventory stack is then put in the main hand.
	 */
	private ItemStack give(String pokemon, String palette) {
		assertEquals(1, host.run(host.console, "pd giveticket " + name + " " + pokemon + " " + palette));
		return player.mainHand = player.inventory.get(player.inventory.size() - 1);
	}

	private String use(ItemStack ticket, Pokemon pokemon) {
		// Cleared first, so the result holds only this use's messages.
		player.messages.clear();
		player.interact(new PixelmonEntity(host.world, pokemon), Hand.MAIN_HAND);
		return player.messages.stream().map(ITextComponent::getString).collect(Collectors.joining());
	}

	@Test
	void giveticketGivesTicketsCarryingThePokemonFormAndPalette() {
		assertEquals(1, host.run(host.console, "pixelditions giveticket " + name + " milotic GALAXY 3"));
		ItemStack ticket = player.inventory.get(0);
		assertSame(ModItems.GALAXY_TICKET.get(), ticket.func_77973_b());
		assertEquals(3, ticket.func_190916_E());
		CompoundNBT tag = ticket.func_190925_c("ticket");
		assertEquals("Milotic/Normal/galaxy", tag.func_74779_i("pokemon") + "/" + tag.func_74779_i("form") + "/" + tag.func_74779_i("palette"));
		// The lore shows the species name as a JSON text line.
		assertEquals("[{\"text\":\"Milotic\"}]", ticket.func_190925_c("display").func_74781_a("Lore").toString());
		assertEquals(1, give("Gengar", "halloween").func_190916_E());
		// The Gengar halloween ticket carries the Mega form, not Normal.
		assertEquals("Mega", player.mainHand.func_190925_c("ticket").func_74779_i("form"));
		// 1 + 1 + 34 = 36 stacks held. With no room left, the next 5 tickets drop into the world
		// as one item stack.
		player.inventory.addAll(Collections.nCopies(34, ticket));
		assertEquals(1, host.run(host.console, "pd giveticket " + name + " Milotic glass 5"));
		assertEquals(5, host.world.items.get(host.world.items.size() - 1).stack.func_190916_E());
	}

	@Test
	void giveticketRefusesBadArgumentsAndGivesNothing() {
		host.console.messages.clear();
		// Wrong species for the palette, a palette the species lacks, and counts outside 1 to 64.
		for (String arguments : new String[] {"Pikachu galaxy", "Milotic halloween", "Milotic galaxy 0", "Milotic galaxy 65"}) {
			assertEquals(0, host.run(host.console, "pd giveticket " + name + " " + arguments));
		}
		assertEquals(0, host.run(host.console, "pd giveticket Nobody Milotic galaxy"));
		assertEquals(0, host.run(host.console, "pd giveticket " + name));
		// Messages come in the order of the attempts above, one per refused line.
		assertEquals("\u00a7cInvalid pokemon species!|\u00a7cInvalid palette!|Integer must be between 1 and 64, found 0|"
				+ "Integer must be between 1 and 64, found 65|No player was found|Unknown or incomplete command: pd giveticket " + name,
				host.console.messages.stream().map(ITextComponent::getString).collect(Collectors.joining("|")));
		assertTrue(player.inventory.isEmpty());
	}

	@Test
	void aPlayerNeedsTheAdminNodeAndOpLevelFour() {
		CommandSource source = new CommandSource(host.world, player);
		String line = "pd giveticket " + name + " Milotic glass 2";
		// Op level 4 alone is refused, and the permission node alone is refused too. Only both
		// together succeed.
		player.opLevel = 4;
		assertEquals(0, host.run(source, line));
		player.opLevel = 3;
		PermissionHandler.GRANTED.put(player.func_110124_au(), Collections.singleton("pixelditions.command.admin"));
		assertEquals(0, host.run(source, line));
		assertEquals("\u00a7cYou don't have permission to use this command!", player.messages.get(1).getString());
		assertTrue(player.inventory.isEmpty());
		player.opLevel = 4;
		assertEquals(1, host.run(source, line));
		assertEquals(2, player.inventory.get(0).func_190916_E());
	}

	@Test
	void aTicketPaintsItsUsersOwnPokemonOfItsSpeciesAndForm() {
		MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent());
		ItemStack ticket = give("Milotic", "glass");
		// Two tickets: one use leaves 1, and a use in creative mode leaves that 1.
		ticket.func_190920_e(2);
		Pokemon milotic = TestHost.pokemon("Milotic", player);
		assertTrue(use(ticket, milotic).startsWith("\u00a7bTicket used \u00a7fon your: \u00a72Milotic"));
		assertEquals("glass", milotic.getPalette().getName());
		assertEquals(1, ticket.func_190916_E());
		player.creative = true;
		use(ticket, milotic);
		assertEquals(1, ticket.func_190916_E());
	}

	@Test
	void aTicketLeavesOtherPokemonAlone() {
		ItemStack ticket = give("Gengar", "halloween");
		Pokemon normalGengar = TestHost.pokemon("Gengar", player);
		// The checks cover three cases: another player's Gengar, a different species, and a Gengar
		// in the wrong form.
		assertTrue(use(ticket, TestHost.pokemon("Gengar", TestHost.player())).endsWith("does not belong to you!"));
		assertTrue(use(ticket, TestHost.pokemon("Milotic", player)).contains("does not match the pokemon on the ticket: Gengar"));
		assertTrue(use(ticket, normalGengar).endsWith("is not the correct form to apply this skin."));
		// While crouching, the ticket does nothing: no message, no palette change and no ticket
		// used.
		player.crouching = true;
		assertEquals("", use(ticket, normalGengar));
		assertEquals("none", normalGengar.getPalette().getName());
		assertEquals(1, ticket.func_190916_E());
	}

}
