// Stand-in for the Paper server API.
package org.bukkit;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public enum Material {
    /**
     * Only 83 constants, a small part of Bukkit's list, so values().length and the ordinals differ
     * from the server's.
     */
    AIR, WATER, SLIME_BALL, DIAMOND, NETHERITE_SCRAP, BEDROCK, BARRIER, COMMAND_BLOCK, END_PORTAL_FRAME, LIGHT,
    COMMAND_BLOCK_MINECART, CHAIN_COMMAND_BLOCK, REPEATING_COMMAND_BLOCK, DEBUG_STICK, STRUCTURE_BLOCK, STRUCTURE_VOID,
    END_GATEWAY, END_PORTAL, NETHER_PORTAL, POTION, LINGERING_POTION, SPLASH_POTION, ENCHANTED_BOOK, JIGSAW,
    WOODEN_AXE, WOODEN_PICKAXE, WOODEN_SHOVEL, WOODEN_HOE, STONE_AXE, STONE_PICKAXE, STONE_SHOVEL, STONE_HOE,
    IRON_AXE, IRON_PICKAXE, IRON_SHOVEL, IRON_HOE, GOLDEN_AXE, GOLDEN_PICKAXE, GOLDEN_SHOVEL, GOLDEN_HOE,
    DIAMOND_AXE, DIAMOND_PICKAXE, DIAMOND_SHOVEL, DIAMOND_HOE, NETHERITE_AXE, NETHERITE_PICKAXE, NETHERITE_SHOVEL,
    NETHERITE_HOE, FISHING_ROD, SHIELD, ELYTRA, CROSSBOW, TRIDENT, BOW,
    LEATHER_HELMET, IRON_HELMET, GOLDEN_HELMET, DIAMOND_HELMET, NETHERITE_HELMET,
    LEATHER_CHESTPLATE, IRON_CHESTPLATE, GOLDEN_CHESTPLATE, DIAMOND_CHESTPLATE, NETHERITE_CHESTPLATE,
    LEATHER_LEGGINGS, IRON_LEGGINGS, GOLDEN_LEGGINGS, DIAMOND_LEGGINGS, NETHERITE_LEGGINGS,
    LEATHER_BOOTS, IRON_BOOTS, GOLDEN_BOOTS, DIAMOND_BOOTS, NETHERITE_BOOTS,
    WOODEN_SWORD, STONE_SWORD, IRON_SWORD, GOLDEN_SWORD, DIAMOND_SWORD, NETHERITE_SWORD,
    LEGACY_AIR, LEGACY_STONE, LEGACY_GRASS;

    /**
     * Computed here from name rules, while Bukkit keeps a fixed size for each material.
     */
    public int getMaxStackSize() {
        // Whatever can be enchanted with Unbreaking wears out and does not stack.
        boolean single = Enchantment.DURABILITY.canEnchantItem(new ItemStack(this))
                || name().matches(".*POTION|ENCHANTED_BOOK|DEBUG_STICK|COMMAND_BLOCK_MINECART");
        return single ? 1 : 64;
    }

    public boolean isBlock() {
        return name().matches("(LEGACY_)?(AIR|STONE|GRASS)|WATER|BEDROCK|BARRIER|.*COMMAND_BLOCK|END_PORTAL_FRAME|LIGHT"
                + "|STRUCTURE_BLOCK|STRUCTURE_VOID|END_GATEWAY|END_PORTAL|NETHER_PORTAL|JIGSAW");
    }

    public boolean isItem() {
        return !name().matches("WATER|END_GATEWAY|END_PORTAL|NETHER_PORTAL");
    }

    public boolean isAir() {
        return name().endsWith("AIR");
    }

    public boolean isLegacy() {
        return name().startsWith("LEGACY_");
    }

    public String translationKey() {
        return (isBlock() ? "block" : "item") + ".minecraft." + name().toLowerCase();
    }

    /** Finds a material by "minecraft:name" or "name", spaces for underscores; null when there is none. */
    public static Material matchMaterial(String name) {
        String key = name.replaceFirst("^minecraft:", "").trim().replaceAll("\\s+", "_").toUpperCase();
        for (Material material : values()) {
            if (material.name().equals(key)) {
                return material;
            }
        }
        return null;
    }
}
