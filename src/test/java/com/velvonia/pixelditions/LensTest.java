/*
 * Checks three things: a Pixelmon lens used on a wild Milotic, the info the lens leaves on the
 * entity, and the label drawn from that info. It also checks the EVs this mod adds to the info and
 * the palette check made before a texture is chosen. useLens puts a fresh lens of the given type
 * in the main hand, passes 2 to func_190920_e and interacts with the target, so every call starts
 * from a new stack. JUnit builds the fields anew for each test, but listeners and species
 * registered here stay for the whole run.
 */
package com.velvonia.pixelditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.LensUsedEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Nature;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.Gender;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.client.render.entity.renderers.AbstractPokemonRenderer;
import com.pixelmonmod.pixelmon.comm.packetHandlers.LensInfoPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumCheatItemType;
import com.pixelmonmod.pixelmon.items.RasLensItem;
import com.pixelmonmod.pixelmon.storage.extras.PlayerExtraDataStore;
import com.velvonia.pixelditions.interfaces.LensInfoPacketAccessor;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

import org.junit.jupiter.api.Test;

class LensTest {

	private final ServerPlayerEntity player = TestHost.player();
	private final Pokemon pokemon = TestHost.pokemon("Milotic", null);
	private final PixelmonEntity wild = new PixelmonEntity(TestHost.HOST.world, pokemon);
	private final AbstractPokemonRenderer<PixelmonEntity> renderer = new AbstractPokemonRenderer<PixelmonEntity>(new EntityRendererManager()) { };

	private ActionResultType useLens(EnumCheatItemType type, LivingEntity target) {
		player.mainHand = new ItemStack(new RasLensItem(type));
		player.mainHand.func_190920_e(2);
		return player.interact(target, Hand.MAIN_HAND);
	}

	@Test
	void theLensRevealsTheInfoAndWears() {
		assertEquals(ActionResultType.SUCCESS, useLens(EnumCheatItemType.Normal, wild));
		assertTrue(wild.getClientOnlyInfo() != null && player.packets.get(0) instanceof LensInfoPacket);
		// A Normal lens takes one point of damage per use.
		assertEquals(1, player.mainHand.damage);
		assertEquals("item.pixelmon.lens.used", player.messages.get(0).getString());
	}

	@Test
	void theLensInfoCarriesTheEVsBetweenTheIVsAndTheAbility() {
		pokemon.evs = new EVStore(252, 0, 4, 0, 0, 252);
		pokemon.ivs = new IVStore(31, 30, 29, 28, 27, 26);
		pokemon.nature = Nature.MODEST;
		useLens(EnumCheatItemType.Normal, wild);
		LensInfoPacket info = wild.getClientOnlyInfo();
		// The cast succeeds only if LensInfoPacket implements LensInfoPacketAccessor at run time;
		// otherwise it throws ClassCastException.
		EVStore evs = ((LensInfoPacketAccessor) info).pixelditions$getEVStore();
		// The six EVs are joined in BattleStatsType order, which matches the order given to the
		// EVStore constructor: 252/0/4/0/0/252.
		assertEquals("252/0/4/0/0/252", Arrays.stream(BattleStatsType.values()).map(stat -> String.valueOf(evs.getStat(stat))).collect(Collectors.joining("/")));
		assertEquals("31/30/29/28/27/26", info.ivs.getShorthand("/"));
		assertEquals(pokemon.ability, info.abilityLangKey);
		assertSame(Nature.MODEST, info.nature);
	}

	@Test
	void theLensPassesOrIsHeldBackByItsEvent() {
		// After a Silver lens, the 2 set in useLens reads 1.
		assertEquals(ActionResultType.SUCCESS, useLens(EnumCheatItemType.Silver, wild));
		assertEquals(1, player.mainHand.func_190916_E());
		// In creative mode a Normal lens takes no damage.
		player.creative = true;
		useLens(EnumCheatItemType.Normal, wild);
		assertEquals(0, player.mainHand.damage);

		player.creative = false;
		PixelmonEntity cancelled = new PixelmonEntity(TestHost.HOST.world, pokemon);
		// This listener stays on the bus after this test, but it cancels only for the entity held
		// in cancelled, so all other uses go on.
		Pixelmon.EVENT_BUS.addListener((LensUsedEvent event) -> event.setCanceled(event.pixelmon == cancelled));
		// A canceled event makes the use PASS and stores no info on the entity.
		assertEquals(ActionResultType.PASS, useLens(EnumCheatItemType.Normal, cancelled));
		assertNull(cancelled.getClientOnlyInfo());
		assertEquals(1, player.mainHand.damage);

		// A non-null battleController, a BossTier other than NOT_BOSS and a player target each
		// make the lens pass without damage or info. isBoss compares with NOT_BOSS by identity, so
		// this new tier counts as a boss.
		PixelmonEntity battling = new PixelmonEntity(TestHost.HOST.world, pokemon);
		battling.battleController = new Object();
		PixelmonEntity boss = new PixelmonEntity(TestHost.HOST.world, pokemon);
		boss.bossTier = new BossTier("legendary", Color.RED);
		for (LivingEntity target : new LivingEntity[] {battling, boss, TestHost.player()}) {
			assertEquals(ActionResultType.PASS, useLens(EnumCheatItemType.Normal, target));
			assertEquals(0, player.mainHand.damage);
		}
		assertNull(battling.getClientOnlyInfo());
		assertNull(boss.getClientOnlyInfo());
	}

	@Test
	void theLabelShowsTheLensInfoWithTheEVs() {
		pokemon.evs = new EVStore(252, 0, 4, 0, 0, 252);
		pokemon.gender = Gender.FEMALE;
		useLens(EnumCheatItemType.Normal, wild);
		MatrixStack matrix = new MatrixStack();
		// The top entry is kept to check that render pops every entry it pushes.
		MatrixStack.Entry top = matrix.func_227866_c_();
		renderer.render(wild, matrix, null, 0);
		List<String> drawn = renderer.func_76983_a().drawn;
		// The label's last five lines are ability, nature, IVs, EVs and gender. Nature is the
		// default HARDY because this test sets none.
		assertEquals("gui.screenpokechecker.ability: " + pokemon.ability, drawn.get(drawn.size() - 5));
		assertEquals("gui.screenpokechecker.nature: pixelmon.nature.hardy", drawn.get(drawn.size() - 4));
		// Only the start of the IV line is fixed, since this test sets no IVs.
		assertTrue(drawn.get(drawn.size() - 3).startsWith("gui.trainereditor.ivs: ("));
		assertEquals("gui.trainereditor.evs: 252/0/4/0/0/252", drawn.get(drawn.size() - 2));
		assertEquals("gui.trainereditor.gender: gender.female", drawn.get(drawn.size() - 1));
		assertSame(top, matrix.func_227866_c_());

		// With Gender.NONE the gender line is left out, so the EVs line comes last.
		pokemon.gender = Gender.NONE;
		renderer.render(wild, matrix, null, 0);
		assertEquals("gui.trainereditor.evs: 252/0/4/0/0/252", drawn.get(drawn.size() - 1));
	}

	@Test
	void onlinePalettesAreCheckedWithTheOwnerBeforeTheTexture() {
		// Registers Ditto with one form whose only palette is online; the registration stays for
		// later tests.
		PixelmonSpecies.register(new Species("Ditto", new Stats("Normal", 0.3F, "online")));
		Pokemon owned = TestHost.pokemon("Ditto", player);
		List<Pokemon> checked = PlayerExtraDataStore.get(player.func_110124_au()).checked;
		renderer.func_110775_a(new PixelmonEntity(TestHost.HOST.world, owned));
		// The Pokemon still has its default palette, none, so no check is made.
		assertTrue(checked.isEmpty());
		// setPalette finds online among the form's palettes, ignoring case, and switches to it; a
		// name that is not found would leave none in place.
		owned.setPalette("online");
		assertEquals("pixelmon:textures/pokemon/ditto/online.png", renderer.func_110775_a(new PixelmonEntity(TestHost.HOST.world, owned)).toString());
		// The owned Pokemon is checked exactly once, in its owner's extra data, and the online
		// texture path is returned.
		assertEquals(Collections.singletonList(owned), checked);
	}

}
