/*
 * Exercises the healer, upgraded healer and laptop items by right-clicking them in the shared
 * example host. Each test gets a fresh player and a Milotic it owns. use sets the world time and
 * drops that Milotic to 1 health before the click, so a health of 20 afterwards means that click
 * healed it. The cooldown checks rely on the config defaults: 6000 ticks for the healer and 2400
 * for the upgraded one.
 */
package com.velvonia.pixelditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPCPacket;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import com.pixelmonmod.pixelmon.init.registry.SoundRegistration;
import com.velvonia.pixelditions.items.ModItems;

import host.ExampleHost;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ItemsTest {

	private final ExampleHost host = TestHost.HOST;
	private final ServerPlayerEntity player = TestHost.player();
	private final Pokemon pokemon = TestHost.pokemon("Milotic", player);

	private ActionResultType use(Hand hand, long time) {
		host.world.time = time;
		pokemon.health = 1;
		return player.rightClick(hand).func_188397_a();
	}

	private String lastMessage() {
		// Reads the newest message; with none sent, index -1 throws.
		return player.messages.get(player.messages.size() - 1).getString();
	}

	@Test
	void portaHealerHealsThePartyThenWaitsOutItsCooldown() {
		StorageProxy.getParty(player).team.add(pokemon);
		// A ticket fills the main hand, so the off-hand item has to be the one used.
		player.mainHand = new ItemStack(ModItems.GALAXY_TICKET.get());
		player.offHand = new ItemStack(ModItems.ITEM_HEAL.get());
		assertEquals(ActionResultType.SUCCESS, use(Hand.OFF_HAND, 10000));
		assertEquals(20, pokemon.health);
		assertEquals("Your party has been healed!", lastMessage());
		// Trace: 11990 - 10000 = 1990 ticks gone out of 6000 leaves 4010; at 20 ticks a second
		// that is 200.5, shown as 200. The failed use leaves the Milotic at 1.
		assertEquals(ActionResultType.FAIL, use(Hand.OFF_HAND, 11990));
		assertEquals(1, pokemon.health);
		assertEquals("This healer is recharging: 200 seconds left.", lastMessage());
		// 15999 is 5999 ticks after the use, one tick short; at 16000 the full 6000 have passed
		// and the heal works again.
		assertEquals(ActionResultType.FAIL, use(Hand.OFF_HAND, 15999));
		assertEquals(ActionResultType.SUCCESS, use(Hand.OFF_HAND, 16000));
		assertEquals(20, pokemon.health);
	}

	@Test
	void upgradedHealerKeepsItsTimeOnTheUsedHandsStackAndGlints() {
		StorageProxy.getParty(player).team.add(pokemon);
		player.mainHand = new ItemStack(ModItems.GALAXY_TICKET.get());
		player.offHand = new ItemStack(ModItems.ITEM_UPGRADED_HEAL.get());
		assertEquals(ActionResultType.SUCCESS, use(Hand.OFF_HAND, 10000));
		assertEquals(20, pokemon.health);
		// The use time, 10000, is kept on the off-hand healer's own stack, and the ticket in the
		// other hand gains none.
		assertEquals(10000, player.offHand.func_190925_c("healer").func_74763_f("lastUsed"));
		assertFalse(player.mainHand.func_190925_c("healer").func_74764_b("lastUsed"));
		// With 2400 ticks, 12399 is one tick short and 12400 is enough.
		assertEquals(ActionResultType.FAIL, use(Hand.OFF_HAND, 12399));
		assertEquals(ActionResultType.SUCCESS, use(Hand.OFF_HAND, 12400));
		assertTrue(player.offHand.func_77973_b().func_77636_d(player.offHand));
	}

	@Test
	void laptopOpensThePcUnlessAnotherScreenIsOpen() {
		player.mainHand = new ItemStack(ModItems.GALAXY_TICKET.get());
		ItemStack laptop = player.offHand = new ItemStack(ModItems.ITEM_LAPTOP.get());
		assertEquals(ActionResultType.SUCCESS, player.rightClick(Hand.OFF_HAND).func_188397_a());
		// The same stack object must still be in the hand, so the laptop is not used up.
		assertSame(laptop, player.offHand);
		// The first packet sent must name the player's PC storage by its uuid, and the player's
		// screen is set to the PC.
		assertEquals(StorageProxy.getPCForPlayer(player).uuid, ((ClientChangeOpenPCPacket) player.packets.get(0)).uuid);
		assertEquals(EnumGuiScreen.PC, player.screen);
		assertTrue(host.world.sounds.contains(SoundRegistration.PC.get()));

		// A second player with a Container in field_71070_bA gets FAIL, no packet and no screen,
		// even with the same laptop stack.
		ServerPlayerEntity busy = TestHost.player();
		busy.field_71070_bA = new Container();
		busy.mainHand = laptop;
		assertEquals(ActionResultType.FAIL, busy.rightClick(Hand.MAIN_HAND).func_188397_a());
		assertTrue(busy.packets.isEmpty());
		assertNull(busy.screen);
	}

	@Test
	void onTheClientEachItemPassesAndDoesNothing() {
		// The World built with true gives the client side this test is named for; the Milotic
		// joins this player's party at 1 health, so any heal would show.
		ServerPlayerEntity client = new ServerPlayerEntity(new World(true), "Client");
		StorageProxy.getParty(client).team.add(pokemon);
		pokemon.health = 1;
		for (ItemStack stack : new ItemStack[] {new ItemStack(ModItems.ITEM_HEAL.get()), new ItemStack(ModItems.ITEM_UPGRADED_HEAL.get()), new ItemStack(ModItems.ITEM_LAPTOP.get())}) {
			client.mainHand = stack;
			assertEquals(ActionResultType.PASS, client.rightClick(Hand.MAIN_HAND).func_188397_a());
		}
		// None of the three items healed, sent a message or packet, or opened a screen.
		assertEquals(1, pokemon.health);
		assertTrue(client.messages.isEmpty() && client.packets.isEmpty());
		assertNull(client.screen);
	}

}
