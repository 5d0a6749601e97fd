// Stand-in for the Paper server API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * equals is not overridden, so two stacks are equal only when they are the same object, while
 * Bukkit compares type, amount and meta.
 */
public class ItemStack {
    private Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        meta = new ItemMeta(stack.meta);
        enchantments.putAll(stack.enchantments);
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Takes amount items away; a stack that reaches nothing becomes empty air, as a held stack does on the server. */
    public ItemStack subtract(int amount) {
        this.amount -= amount;
        if (this.amount <= 0) {
            type = Material.AIR;
            this.amount = 0;
        }
        return this;
    }

    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : new ItemMeta(meta);
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
        return true;
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        if (level < 1 || level > enchantment.getMaxLevel() || !enchantment.canEnchantItem(this)) {
            throw new IllegalArgumentException(enchantment + " level " + level + " does not fit " + type);
        }
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return new LinkedHashMap<>(enchantments);
    }

    /** Same material, name, lore and enchantments: such stacks merge. */
    public boolean isSimilar(ItemStack stack) {
        // A null stack throws here; Bukkit returns false.
        return type == stack.type && meta.equals(stack.meta) && enchantments.equals(stack.enchantments);
    }

    @Override
    public String toString() {
        return type + " x" + amount + meta + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
