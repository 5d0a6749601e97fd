// Stand-in for the Paper server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /** The file's keys and values; none when the file is missing or empty. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
                if (values != null) {
                    config.values.putAll(values);
                }
            } catch (IOException e) {
                // Bukkit logs a failed read and returns an empty configuration; this throws
                // instead.
                throw new IllegalStateException(e);
            }
        }
        return config;
    }
}
