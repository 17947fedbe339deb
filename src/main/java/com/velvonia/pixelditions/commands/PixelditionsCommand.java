/*
 * On Forge's command-registration event, builds the ticket command tree once under each alias in
 * ALIASES. It also registers Forge's own config command on the same dispatcher.
 */
package com.velvonia.pixelditions.commands;

import com.velvonia.pixelditions.Pixelditions;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.command.ConfigCommand;

@Mod.EventBusSubscriber (modid = Pixelditions.MOD_ID)
public class PixelditionsCommand {

    @SubscribeEvent
    public static void onCommandRegistration(RegisterCommandsEvent event) {
        new TicketCommand(event.getDispatcher());
        ConfigCommand.register(event.getDispatcher());
    }

    // Each alias becomes a separate root node, so "/pd giveticket ..." and "/pixelditions
    // giveticket ..." behave the same.
    public static final List<String> ALIASES = Arrays.asList("pixelditions", "pd");

}
