/*
 * Keeps the mod's settings in one static object that reload replaces. A JSON file in Forge's
 * config folder, named after the mod id, is parsed with Gson; when it is absent, a new default
 * object is written there, pretty-printed. Only fields marked with @Expose are read or written. An
 * IOException is logged: after a failed read CONFIG keeps its old value, and after a failed write
 * it already holds the new defaults.
 */
package com.velvonia.pixelditions.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvonia.pixelditions.Pixelditions;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigLoader {

    public static PixelditionsConfig CONFIG = new PixelditionsConfig();
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create();

    /**
     * Reads config/pixelditions.json in the game directory, or writes the defaults there when it is absent.
     */
    public static void reload() {
        Path file = FMLPaths.CONFIGDIR.get().resolve(Pixelditions.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    CONFIG = GSON.fromJson(reader, PixelditionsConfig.class);
                }
            } else {
                CONFIG = new PixelditionsConfig();
                // Creating the folder first means a missing parent directory cannot make the write
                // fail.
                Files.createDirectories(file.getParent());
                Files.write(file, GSON.toJson(CONFIG).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Pixelditions.LOGGER.error("Could not load " + file, e);
        }
    }

}
