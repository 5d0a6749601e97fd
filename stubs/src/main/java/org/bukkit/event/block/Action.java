// Stand-in for the Paper server API.
package org.bukkit.event.block;

public enum Action {
    /**
     * No air clicks or PHYSICAL here.
     */
    RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK;

    public boolean isRightClick() {
        return this == RIGHT_CLICK_BLOCK;
    }
}
