package pelvizo.pelvizo.handlers;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import pelvizo.pelvizo.PelviZo;

public class OrbHandler implements Listener {

    /**
     * Registers itself, so constructing it is enough to start listening.
     */
    public OrbHandler(PelviZo plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void clickEvent(PlayerInteractEvent event) {
        // Only slime balls with lore act as orbs; plain slime balls are ignored.
        if (event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.SLIME_BALL) &&
                event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()) {
            Player player = event.getPlayer();
            // A click fires once for each hand; only the main hand's counts.
            if(event.getAction().isRightClick() && event.getHand() == EquipmentSlot.HAND) {
                giveItem(player);
                // Uses up one orb per right-click, after the drop.
                event.getPlayer().getInventory().getItemInMainHand().subtract(1);
            }
        }
    }

    // Drops a random material at the player's feet, owned by that player
    private void giveItem(Player player) {
        Random r = new Random();
        Material[] items = Material.values();
        int pos = r.nextInt(items.length);
        // Air, legacy materials and blocks with no item form cannot be dropped, so they are drawn again.
        while (items[pos].isAir() || items[pos].isLegacy() || !items[pos].isItem()) {
            pos = r.nextInt(items.length);
        }
        // Amount is nextInt(max)/4 + 1, so a 64-stack item gives 1 to 16 and a 16-stack item gives
        // 1 to 4.
        ItemStack randItem = new ItemStack(items[pos], (r.nextInt(items[pos].getMaxStackSize()) / 4) + 1);
        Item droppedItem = player.getWorld().dropItemNaturally(player.getLocation(), randItem);
        droppedItem.setOwner(player.getUniqueId());
        droppedItem.setItemStack(randItem);
    }


}
