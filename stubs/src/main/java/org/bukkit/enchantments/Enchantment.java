// Stand-in for the Paper server API.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
    /**
     * Only part of Bukkit's enchantments, as an enum; the curses and Frost Walker are among those
     * missing.
     */
    DIG_SPEED(5, Kind.DIGGER), SILK_TOUCH(1, Kind.DIGGER), LOOT_BONUS_BLOCKS(3, Kind.DIGGER),
    DURABILITY(3, Kind.BREAKABLE), MENDING(1, Kind.BREAKABLE), LUCK(3, "FISHING_ROD"), LURE(3, "FISHING_ROD"),
    PROTECTION_ENVIRONMENTAL(4, Kind.ARMOR), PROTECTION_EXPLOSIONS(4, Kind.ARMOR), PROTECTION_FIRE(4, Kind.ARMOR),
    PROTECTION_PROJECTILE(4, Kind.ARMOR), THORNS(3, Kind.ARMOR), OXYGEN(3, ".*_HELMET"), WATER_WORKER(1, ".*_HELMET"),
    SWIFT_SNEAK(3, ".*_LEGGINGS"), SOUL_SPEED(3, ".*_BOOTS"), PROTECTION_FALL(4, ".*_BOOTS"), DEPTH_STRIDER(3, ".*_BOOTS"),
    DAMAGE_ALL(5, Kind.WEAPON), DAMAGE_ARTHROPODS(5, Kind.WEAPON), DAMAGE_UNDEAD(5, Kind.WEAPON),
    FIRE_ASPECT(2, ".*_SWORD"), LOOT_BONUS_MOBS(3, ".*_SWORD"), SWEEPING_EDGE(3, ".*_SWORD"), KNOCKBACK(2, ".*_SWORD"),
    PIERCING(4, "CROSSBOW"), MULTISHOT(1, "CROSSBOW"), QUICK_CHARGE(3, "CROSSBOW"),
    LOYALTY(3, "TRIDENT"), CHANNELING(1, "TRIDENT"), RIPTIDE(3, "TRIDENT"), IMPALING(5, "TRIDENT"),
    ARROW_INFINITE(1, "BOW"), ARROW_FIRE(1, "BOW"), ARROW_KNOCKBACK(2, "BOW"), ARROW_DAMAGE(5, "BOW");

    /** Patterns of material names, one for each kind of item shared by several enchantments. */
    private static final class Kind {
        static final String DIGGER = ".*_(AXE|PICKAXE|SHOVEL|HOE)";
        static final String ARMOR = ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)";
        static final String WEAPON = ".*_(SWORD|AXE)";
        static final String BREAKABLE = DIGGER + "|" + ARMOR + "|.*_SWORD|SHIELD|ELYTRA|FISHING_ROD|BOW|CROSSBOW|TRIDENT";
    }

    private final int maxLevel;
    private final String fits;

    Enchantment(int maxLevel, String fits) {
        this.maxLevel = maxLevel;
        this.fits = fits;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean canEnchantItem(ItemStack item) {
        return item.getType().name().matches(fits);
    }
}
