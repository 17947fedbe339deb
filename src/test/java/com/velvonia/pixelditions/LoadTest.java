/*
 * Checks what loading the mod registers and what common setup does with the config file. Both
 * tests run against the host that TestHost builds once, so the registrations are already in place
 * when they start.
 */
package com.velvonia.pixelditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.velvonia.pixelditions.commands.PixelditionsCommand;
import com.velvonia.pixelditions.config.ConfigLoader;
import com.velvonia.pixelditions.items.ModItemGroup;
import com.velvonia.pixelditions.items.ModItems;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {

	private final ExampleHost host = TestHost.HOST;

	@Test
	void loadingRegistersItemsTabCommandsAndTheTicketListenerOnce() {
		for (String name : new String[] {"miloticite", "portahealer", "upgradedportahealer", "laptop", "galaxy_ticket",
				"darkgalaxy_ticket", "halloween_ticket", "nightmare_ticket", "glass_ticket"}) {
			// Each of the nine ids must resolve in the item registry; the id is the failure
			// message.
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(Pixelditions.MOD_ID, name)), name);
		}
		// The creative tab's icon stack holds the Miloticite item.
		assertSame(ModItems.MILOTICITE.get(), ModItemGroup.PIXELDITIONS.func_78016_d().func_77973_b());
		assertTrue(host.dispatcher.getRoot().children.keySet().containsAll(PixelditionsCommand.ALIASES));
		ServerPlayerEntity player = TestHost.player();
		player.mainHand = new ItemStack(ModItems.GALAXY_TICKET.get());
		// Using a ticket on a Pokemon owned by another player must give exactly one message; a
		// listener registered twice would give two.
		player.interact(new PixelmonEntity(host.world, TestHost.pokemon("Milotic", TestHost.player())), Hand.MAIN_HAND);
		assertEquals(1, player.messages.size());
	}

	@Test
	void commonSetupReadsTheConfigOrWritesTheDefaults() throws Exception {
		// The name is spelled out here and must equal MOD_ID plus .json for reload to find the
		// file.
		Path file = FMLPaths.CONFIGDIR.get().resolve("pixelditions.json");
		Files.write(file, "{\"healerCooldown\": 100, \"upgradedHealerCooldown\": 40}".getBytes());
		// Posting common setup runs the reload, which reads 100 and 40 from the file.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		assertEquals(100, ConfigLoader.CONFIG.healerCooldown);
		assertEquals(40, ConfigLoader.CONFIG.upgradedHealerCooldown);
		Files.delete(file);
		// With the file gone, the same event writes the defaults, 6000 and 2400, and leaves the
		// new file in place.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		assertEquals(6000, ConfigLoader.CONFIG.healerCooldown);
		// The space after the colon comes from Gson's pretty printing.
		assertTrue(new String(Files.readAllBytes(file)).contains("\"upgradedHealerCooldown\": 2400"));
	}

}
