/*
 * Mod entry point. The constructor stores the single instance, registers it on the Forge bus,
 * hooks common setup to reload the configuration through ConfigLoader, and passes the mod event
 * bus to ModItems so the deferred item entries get registered. On the Forge bus, the server-start
 * event registers the ticket listener. The network channel is named pixelditions:main and reports
 * protocol "1".
 */
package com.velvonia.pixelditions;

import com.velvonia.pixelditions.config.ConfigLoader;
import com.velvonia.pixelditions.items.ModItems;
import com.velvonia.pixelditions.listeners.TicketListener;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Pixelditions.MOD_ID)
@Mod.EventBusSubscriber (modid = Pixelditions.MOD_ID)
public class Pixelditions {

    public static final String MOD_ID = "pixelditions";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    private static Pixelditions instance;
    // Both the client and server predicates accept only the exact string "1", so a peer that
    // reports any other protocol string is not accepted on this channel.
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(new ResourceLocation(MOD_ID, "main"), () -> "1", "1"::equals, "1"::equals);

    public Pixelditions() {
        instance = this;
        reloadConfig();
        MinecraftForge.EVENT_BUS.register(this);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Common setup runs after construction, so the configuration is loaded before any item
        // reads its cooldown from ConfigLoader.CONFIG.
        bus.addListener(Pixelditions::onModLoad);
        // This has to run in the constructor so the DeferredRegister is attached to the mod bus
        // before Forge fires its registry events. If it is called later, no mod item exists.
        ModItems.register(bus);
    }

    // One listener for every server start; the bus registers an object only once.
    private static final TicketListener TICKET_LISTENER = new TicketListener();

    public static void registerEvents() {
        MinecraftForge.EVENT_BUS.register(TICKET_LISTENER);
    }

    public static void onModLoad(FMLCommonSetupEvent event) {
        // Fills ConfigLoader.CONFIG. Both porta-healers read their cooldowns from it on every use.
        ConfigLoader.reload();
    }

    @SubscribeEvent
    public static void onServerStarted(FMLServerStartedEvent event) {
        // Runs on every server start, including a second start in the same game session. The
        // shared listener instance keeps the handlers from being doubled.
        registerEvents();
    }

    public void reloadConfig() {

    }

    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {

    }

    public static Pixelditions getInstance() {
        // Null until the mod constructor has run.
        return instance;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

}
