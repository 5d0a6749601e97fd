// Stand-in for the Paper server API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's codes.
     */
    BLACK('0'), GOLD('6'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
