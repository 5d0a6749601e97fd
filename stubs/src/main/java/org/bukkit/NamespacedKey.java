// Stand-in for the Paper server API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * No check of the allowed characters, unlike Bukkit.
 */
public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(JavaPlugin plugin, String key) {
        this(plugin.getName().toLowerCase(), key);
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
