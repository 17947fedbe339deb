/*
 * A deferred register for every mod item in the "pixelditions" namespace. Entries become real
 * items only after register attaches ITEMS to the mod bus, which the mod constructor does. Each
 * ticket id follows "<lowercased palette>_ticket", the pattern the giveticket command builds from
 * its palette argument.
 */
package com.velvonia.pixelditions.items;

import com.velvonia.pixelditions.Pixelditions;
import com.pixelmonmod.pixelmon.items.heldItems.MegaStoneItem;

import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Pixelditions.MOD_ID);
	public static final RegistryObject<MegaStoneItem> MILOTICITE = ITEMS.register("miloticite", () -> new MegaStoneItem("mega"));
	public static RegistryObject<Item> ITEM_HEAL = ITEMS.register("portahealer", ItemPortaHealer::new);
	public static RegistryObject<Item> ITEM_UPGRADED_HEAL = ITEMS.register("upgradedportahealer", ItemUpgradedPortaHealer::new);
	public static RegistryObject<Item> ITEM_LAPTOP = ITEMS.register("laptop", ItemLaptop::new);
	/**
	 * The ticket items are plain items with no behaviour of their own. For example, the palette
	 * "Galaxy" resolves to "galaxy_ticket", so a new palette needs an entry with that exact
	 * lowercase name before giveticket can hand it out.
	 */
	public static RegistryObject<Item> GALAXY_TICKET = ITEMS.register("galaxy_ticket", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS)));
	public static RegistryObject<Item> DARK_GALAXY_TICKET = ITEMS.register("darkgalaxy_ticket", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS)));
	public static RegistryObject<Item> HALLOWEEN_TICKET = ITEMS.register("halloween_ticket", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS)));
	public static RegistryObject<Item> NIGHTMARE_TICKET = ITEMS.register("nightmare_ticket", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS)));
	public static RegistryObject<Item> GLASS_TICKET = ITEMS.register("glass_ticket", () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS)));

	public static void register(IEventBus eventBus) {
		// This must run before the registry events fire. Calling it from the mod constructor
		// satisfies that.
		ITEMS.register(eventBus);
	}
}
