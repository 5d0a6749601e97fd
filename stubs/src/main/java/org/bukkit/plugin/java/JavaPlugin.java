// Stand-in for the Paper server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Holds only a plugin.yml map, a data folder and a config; unlike Bukkit's class it has no server,
 * logger or saveResource.
 */
public abstract class JavaPlugin {
    private Map<String, Object> description;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the loader before onEnable. */
    public final void init(Map<String, Object> description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public String getName() {
        return (String) description.get("name");
    }

    /** The plugin.yml as read. */
    public Map<String, Object> getDescription() {
        // Gives the raw plugin.yml map, where Bukkit gives a PluginDescriptionFile.
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** config.yml of the data folder, over the config.yml bundled in the plug-in. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                Map<String, Object> bundled = in == null ? null : new Yaml().load(new InputStreamReader(in));
                if (bundled != null) {
                    bundled.forEach(config::addDefault);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    /** Copies the bundled config.yml into the data folder when none is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
            }
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            // Bukkit logs a failed copy instead of throwing.
            throw new IllegalStateException(e);
        }
    }
}
