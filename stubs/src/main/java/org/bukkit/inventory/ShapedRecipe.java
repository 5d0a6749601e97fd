// Stand-in for the Paper server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return new ItemStack(result);
    }

    /**
     * Bukkit rejects shapes that are not 1 to 3 rows of equal length 1 to 3; nothing is checked
     * here.
     */
    public ShapedRecipe shape(String... rows) {
        this.rows = rows;
        return this;
    }

    /**
     * Bukkit rejects a letter that does not appear in the shape.
     */
    public ShapedRecipe setIngredient(char letter, Material material) {
        ingredients.put(letter, material);
        return this;
    }

    /** Whether a 3x3 grid, row by row with null for empty, holds the shape at some place and nothing else. */
    public boolean matches(Material[] grid) {
        for (int top = 0; top + rows.length <= 3; top++) {
            for (int left = 0; left + rows[0].length() <= 3; left++) {
                boolean all = true;
                for (int i = 0; i < 9; i++) {
                    int row = i / 3 - top;
                    int column = i % 3 - left;
                    boolean inside = row >= 0 && row < rows.length && column >= 0 && column < rows[row].length();
                    all &= grid[i] == (inside ? ingredients.get(rows[row].charAt(column)) : null);
                }
                if (all) {
                    return true;
                }
            }
        }
        return false;
    }
}
