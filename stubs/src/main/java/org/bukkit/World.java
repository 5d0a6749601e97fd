// Stand-in for the Paper server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        // Drops at the exact spot; Bukkit adds a random offset.
        Item dropped = new Item(location, new ItemStack(item));
        items.add(dropped);
        return dropped;
    }
}
