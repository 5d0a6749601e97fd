// Stand-in for the Paper server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldSlot;

    public PlayerInventory() {
        for (int i = 0; i < slots.length; i++) {
            // Empty slots hold air stacks, while Bukkit's getItem returns null for them.
            slots[i] = new ItemStack(Material.AIR, 0);
        }
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setHeldItemSlot(int slot) {
        heldSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        return slots[heldSlot];
    }

    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].getType() == Material.AIR) {
                return i;
            }
        }
        return -1;
    }

    /** Fills similar stacks up to the material's stack size, then empty slots; what does not fit is lost. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            int max = item.getType().getMaxStackSize();
            for (ItemStack slot : slots) {
                if (left > 0 && slot.isSimilar(item) && slot.getAmount() < max) {
                    int moved = Math.min(left, max - slot.getAmount());
                    slot.setAmount(slot.getAmount() + moved);
                    left -= moved;
                }
            }
            for (int empty = firstEmpty(); left > 0 && empty != -1; empty = firstEmpty()) {
                slots[empty] = new ItemStack(item);
                slots[empty].setAmount(Math.min(left, max));
                left -= slots[empty].getAmount();
            }
        }
    }
}
