/*
 * Builds "<alias> giveticket <player> <pokemon> <palette> [amount]" under every alias. Both
 * executors follow the same path: a player sender must pass the permission checks, and the species
 * must exist. The palette is matched case-insensitively, and a form carrying that palette is
 * searched for. The ticket item is then looked up from the palette name, tagged with pokemon, form
 * and palette NBT plus one lore line, and handed to the target. Each executor returns 1 on success
 * and 0 after sending an error message.
 */
package com.velvonia.pixelditions.commands;

import com.velvonia.pixelditions.util.FancyText;
import com.lypaka.lypakautils.MiscHandlers.PermissionHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonBuilder;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.species.palette.PaletteProperties;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class TicketCommand {

    /**
     * Only the side effect of registering on the dispatcher matters; the constructed object is not
     * kept by this code.
     */
    public TicketCommand (CommandDispatcher<CommandSource> dispatcher) {
        for (String alias : PixelditionsCommand.ALIASES) {
            // The amount argument is limited to 1 to 64, so Brigadier rejects out-of-range counts
            // before the executor runs.
            dispatcher.register(Commands.func_197057_a(alias)
                    .then(Commands.func_197057_a("giveticket")
                            .then(Commands.func_197056_a("player", EntityArgument.func_197096_c())
                                    .then(Commands.func_197056_a("pokemon", StringArgumentType.word())
                                            .then(Commands.func_197056_a("palette", StringArgumentType.word())
                                                .then(Commands.func_197056_a("amount", IntegerArgumentType.integer(1, 64))
                                                    .executes(context -> {
                                                        // The check below runs only when the source's entity
                                                        // is a player. A source with no player entity, such
                                                        // as the server console, goes straight to the
                                                        // species lookup.
                                                        if (context.getSource().func_197022_f() instanceof ServerPlayerEntity) {
                                                            ServerPlayerEntity player = (ServerPlayerEntity) context.getSource().func_197022_f();
                                                            // Both checks must pass, the
                                                            // "pixelditions.command.admin" node and the player
                                                            // check with level 4. If either returns false, the
                                                            // command is refused with 0.
                                                            if (!PermissionHandler.hasPermission(player, "pixelditions.command.admin") || !player.func_211513_k(4)) {
                                                                player.func_145747_a(FancyText.getFormattedText("&cYou don't have permission to use this command!"), player.func_110124_au());
                                                                return 0;
                                                            }
                                                        }
                                                        // Unknown species names fall through to the "Invalid
                                                        // pokemon species!" message at the end of this
                                                        // lambda.
                                                        if (PixelmonSpecies.get(StringArgumentType.getString(context, "pokemon")).isPresent()) {
                                                            // The Pokemon is built only to inspect its palettes
                                                            // and forms. It is never given to anyone.
                                                            Pokemon pokemon = PokemonBuilder.builder().species(StringArgumentType.getString(context, "pokemon")).build();
                                                            String paletteArg = StringArgumentType.getString(context, "palette");
                                                            String matchedPalette = null;
                                                            String form = null;
                                                            // The palettes come from the built Pokemon's
                                                            // starting form and gender, so a palette found only
                                                            // on other forms is never matched by this loop.
                                                            PaletteProperties[] palettes = pokemon.getGenderProperties().getPalettes();
                                                            for (PaletteProperties paletteProperties : palettes) {
                                                                // The comparison ignores case, but matchedPalette
                                                                // keeps the registered spelling. For example, the
                                                                // argument "darkgalaxy" stores "DarkGalaxy", and
                                                                // that spelling is what ends up in the NBT.
                                                                if (paletteProperties.getName().equalsIgnoreCase(paletteArg)) {
                                                                    matchedPalette = paletteProperties.getName();
                                                                    List<Stats> forms = pokemon.getSpecies().getForms();
                                                                    // Keeps the last form that has the requested palette
                                                                    for (Stats stats : forms) {
                                                                        // setForm changes the temporary Pokemon in place.
                                                                        // After the loop it is left on the last form in the
                                                                        // list, not necessarily the one whose name was kept.
                                                                        pokemon.setForm(stats);
                                                                        // Forms that lack this palette return null and are
                                                                        // skipped, so the name comparison below never
                                                                        // dereferences null.
                                                                        if (pokemon.getGenderProperties().getPalette(matchedPalette) != null)
                                                                            if (pokemon.getGenderProperties().getPalette(matchedPalette).getName().equalsIgnoreCase(paletteArg)) {
                                                                                form = stats.getLocalizedName();
                                                                            }
                                                                    }
                                                                }
                                                            }
                                                            // The command is refused when no palette on the
                                                            // starting form matched by name, or when no form in
                                                            // the species' list carries it.
                                                            if (paletteArg.isEmpty() || matchedPalette == null || form == null) {
                                                                context.getSource().func_197021_a(FancyText.getFormattedText("&cInvalid palette!"));
                                                                return 0;
                                                            }
                                                            // The value is already between 1 and 64 because of
                                                            // the argument type.
                                                            int amount = IntegerArgumentType.getInteger(context, "amount");
                                                            // The item id comes from the palette name, e.g.
                                                            // "DarkGalaxy" gives
                                                            // "pixelditions:darkgalaxy_ticket"; a palette with
                                                            // no matching registered ticket item is refused.
                                                            Item ticketitem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelditions:" + paletteArg.toLowerCase() + "_ticket"));
                                                            ItemStack ticket = new ItemStack(ticketitem);
                                                            // An id with no registered item yields an empty
                                                            // stack, so this catches palettes like "Galaxy" only
                                                            // when "galaxy_ticket" is actually registered.
                                                            if (ticket.func_190926_b()) {
                                                                context.getSource().func_197021_a(FancyText.getFormattedText("&cInvalid palette!"));
                                                                return 0;
                                                            }
                                                            // The ticket items are built with default
                                                            // properties, whose stack limit of 64 matches the
                                                            // argument's upper bound.
                                                            ticket.func_190920_e(amount);
                                                            // The tags are written before the hand-off, so the
                                                            // stack carries them whether it lands in the
                                                            // inventory or on the ground.
                                                            changeNBT(ticket, pokemon.getLocalizedName(), form, matchedPalette);
                                                            changeLore(ticket, pokemon.getLocalizedName());
                                                            ServerPlayerEntity target = EntityArgument.func_197089_d(context, "player");
                                                            // Gives to the named target player, not the sender,
                                                            // so the console can grant tickets; they drop at the
                                                            // player's feet when the inventory is full.
                                                            if (!target.func_191521_c(ticket))
                                                                target.func_71019_a(ticket, false);
                                                            // Brigadier treats 1 as a successful result; the
                                                            // failure paths return 0.
                                                            return 1;
                                                        }
                                                        context.getSource().func_197021_a(FancyText.getFormattedText("&cInvalid pokemon species!"));
                                                        return 0;
                                                    }))
                                            .executes(context -> {
                                                // This executor runs when amount is omitted. It
                                                // repeats the amount branch step for step but always
                                                // gives a single ticket.
                                                if (context.getSource().func_197022_f() instanceof ServerPlayerEntity) {
                                                    ServerPlayerEntity player = (ServerPlayerEntity) context.getSource().func_197022_f();
                                                    if (!PermissionHandler.hasPermission(player, "pixelditions.command.admin") || !player.func_211513_k(4)) {
                                                        player.func_145747_a(FancyText.getFormattedText("&cYou don't have permission to use this command!"), player.func_110124_au());
                                                        return 0;
                                                    }
                                                }
                                                // Same species check as above; unknown names fall
                                                // through to the message at the end of this lambda.
                                                if (PixelmonSpecies.get(StringArgumentType.getString(context, "pokemon")).isPresent()) {
                                                    Pokemon pokemon = PokemonBuilder.builder().species(StringArgumentType.getString(context, "pokemon")).build();
                                                    String paletteArg = StringArgumentType.getString(context, "palette");
                                                    String matchedPalette = null;
                                                    String form = null;
                                                    PaletteProperties[] palettes = pokemon.getGenderProperties().getPalettes();
                                                    for (PaletteProperties paletteProperties : palettes) {
                                                        if (paletteProperties.getName().equalsIgnoreCase(paletteArg)) {
                                                            matchedPalette = paletteProperties.getName();
                                                            List<Stats> forms = pokemon.getSpecies().getForms();
                                                            // Keeps the last form that has the requested palette
                                                            for (Stats stats : forms) {
                                                                pokemon.setForm(stats);
                                                                if (pokemon.getGenderProperties().getPalette(matchedPalette) != null)
                                                                    if (pokemon.getGenderProperties().getPalette(matchedPalette).getName().equalsIgnoreCase(paletteArg)) {
                                                                        form = stats.getLocalizedName();
                                                                    }
                                                            }
                                                        }
                                                    }
                                                    // Same refusal rule as the amount branch: no palette
                                                    // matched by name, or no form carries it.
                                                    if (paletteArg.isEmpty() || matchedPalette == null || form == null) {
                                                        context.getSource().func_197021_a(FancyText.getFormattedText("&cInvalid palette!"));
                                                        return 0;
                                                    }
                                                    Item ticketitem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelditions:" + paletteArg.toLowerCase() + "_ticket"));
                                                    ItemStack ticket = new ItemStack(ticketitem);
                                                    if (ticket.func_190926_b()) {
                                                        context.getSource().func_197021_a(FancyText.getFormattedText("&cInvalid palette!"));
                                                        return 0;
                                                    }
                                                    // The count is fixed at 1 in this branch.
                                                    ticket.func_190920_e(1);
                                                    changeNBT(ticket, pokemon.getLocalizedName(), form, matchedPalette);
                                                    changeLore(ticket, pokemon.getLocalizedName());
                                                    ServerPlayerEntity target = EntityArgument.func_197089_d(context, "player");
                                                    if (!target.func_191521_c(ticket))
                                                        target.func_71019_a(ticket, false);
                                                    return 1;
                                                }
                                                context.getSource().func_197021_a(FancyText.getFormattedText("&cInvalid pokemon species!"));
                                                return 0;
                                            }))))
                    )
            );
        }
    }

    /**
     * Stores the three values as strings in the stack's "ticket" compound, overwriting any earlier
     * values under the same keys. The palette argument is expected in its registered spelling.
     */
    public static void changeNBT (ItemStack item, String name, String form, String palette) {
        CompoundNBT nbtTagCompound = item.func_190925_c("ticket");
        nbtTagCompound.func_74778_a("pokemon", name);
        nbtTagCompound.func_74778_a("form", form);
        nbtTagCompound.func_74778_a("palette", palette);
    }

    /**
     * Replaces the stack's whole Lore list with one entry: the given name, passed through
     * FancyText and serialized to JSON, because lore lines are stored as JSON text strings. Any
     * earlier lore lines are lost.
     */
    public static void changeLore (ItemStack item, String name) {
        ListNBT lore = new ListNBT();
        lore.add(StringNBT.func_229705_a_(ITextComponent.Serializer.func_150696_a(FancyText.getFormattedText(name))));
        item.func_190925_c("display").func_218657_a("Lore", lore);

    }

}
