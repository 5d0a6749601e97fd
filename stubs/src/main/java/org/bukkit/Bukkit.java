// Stand-in for the Paper server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Logger logger = Logger.getLogger("Minecraft");
    private static PluginManager pluginManager = new PluginManager();
    private static final List<ShapedRecipe> recipes = new ArrayList<>();

    private Bukkit() {
    }

    /** Starts a fresh server: no plug-ins, listeners or recipes. */
    public static void reset() {
        // Bukkit has no such method; here the old plug-ins and listeners are dropped without
        // onDisable.
        pluginManager = new PluginManager();
        recipes.clear();
    }

    public static Logger getLogger() {
        return logger;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static boolean addRecipe(ShapedRecipe recipe) {
        return recipes.add(recipe);
    }

    public static List<ShapedRecipe> getRecipes() {
        return recipes;
    }
}
