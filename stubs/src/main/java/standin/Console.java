// Stand-in for the Paper server: loads plug-in jars and runs a console of players, commands and clicks.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
    private final File pluginsFolder;
    private final PrintStream out;
    private final World world = new World();
    private final Map<String, Player> players = new LinkedHashMap<>();

    /** A fresh server whose plug-ins keep their data in pluginsFolder and whose output goes to out. */
    public Console(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.reset();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        Console console = new Console(new File("plugins"), System.out);
        // Plug-ins come only from the jars named on the command line, not from every jar in the
        // plugins folder as on the server.
        for (String jar : args) {
            console.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Console.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                console.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        Bukkit.getPluginManager().disablePlugins();
    }

    public void load(ClassLoader loader) throws Exception {
        Bukkit.getPluginManager().loadPlugin(loader, pluginsFolder);
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public World getWorld() {
        return world;
    }

    /** Runs one console line: see the README for what each does. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        Player player = players.get(words[0]);
        // Console commands need a leading slash here, unlike the server console, which takes them
        // without one; only stop works bare.
        if (words[0].startsWith("/")) {
            command(out::println, words, 0);
        } else if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], new Location(world, 0, 64, 0), out));
        } else if (words[0].equals("ground")) {
            for (Item item : world.getItems()) {
                out.println(item.getItemStack() + " at " + item.getLocation() + players.values().stream()
                        .filter(owner -> owner.getUniqueId().equals(item.getOwner()))
                        .map(owner -> " owned by " + owner.getName()).findFirst().orElse(""));
            }
        } else if (player == null || words.length < 2) {
            out.println("unknown line: " + line);
        } else if (words[1].startsWith("/")) {
            command(player, words, 1);
        } else if (words[1].equals("give")) {
            ItemStack stack = new ItemStack(Material.matchMaterial(words[2]), Integer.parseInt(words[3]));
            if (words.length > 4) {
                ItemMeta meta = stack.getItemMeta();
                meta.setLore(List.of(String.join(" ", Arrays.copyOfRange(words, 4, words.length))));
                stack.setItemMeta(meta);
            }
            player.getInventory().addItem(stack);
        } else if (words[1].equals("hold")) {
            player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
        } else if (words[1].equals("right") || words[1].equals("left")) {
            Action action = words[1].equals("right") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK;
            // A right click on a block comes once for each hand, as on the server.
            for (EquipmentSlot hand : Arrays.copyOf(EquipmentSlot.values(), action.isRightClick() ? 2 : 1)) {
                Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action, hand));
            }
        } else if (words[1].equals("craft")) {
            craft(player, Arrays.copyOfRange(words, 2, 11));
        } else if (words[1].equals("inv")) {
            for (int slot = 0; slot < 36; slot++) {
                if (player.getInventory().getItem(slot).getType() != Material.AIR) {
                    out.println(slot + ": " + player.getInventory().getItem(slot));
                }
            }
        } else {
            out.println("unknown line: " + line);
        }
    }

    /** Sends the command to the plug-in that declares it, as "name" or "plugin:name"; false from it sends the usage. */
    private void command(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1).toLowerCase();
        String[] args = Arrays.copyOfRange(words, at + 1, words.length);
        for (JavaPlugin plugin : Bukkit.getPluginManager().getPlugins()) {
            @SuppressWarnings("unchecked")
            Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) plugin.getDescription().get("commands");
            for (String name : commands.keySet()) {
                // Aliases listed in plugin.yml are never matched here, though the server registers
                // them as extra labels.
                if (label.equals(name) || label.equals(plugin.getName().toLowerCase() + ":" + name)) {
                    if (!plugin.onCommand(sender, new Command(), label, args)) {
                        sender.sendMessage(String.valueOf(commands.get(name).get("usage")).replace("<command>", label));
                    }
                    return;
                }
            }
        }
        sender.sendMessage("Unknown command");
    }

    /** The grid row by row, "air" for an empty cell: the first registered recipe that matches goes into the inventory. */
    private void craft(Player player, String[] cells) {
        Material[] grid = new Material[9];
        for (int i = 0; i < 9; i++) {
            Material material = Material.matchMaterial(cells[i]);
            grid[i] = material == Material.AIR ? null : material;
        }
        for (ShapedRecipe recipe : Bukkit.getRecipes()) {
            if (recipe.matches(grid)) {
                // The result is added without taking any ingredients from the inventory, unlike
                // crafting on the server.
                player.getInventory().addItem(recipe.getResult());
                out.println(player.getName() + " crafted " + recipe.getResult());
                return;
            }
        }
        out.println("nothing crafted");
    }
}
