package pelvizo.pelvizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class PelviZoTest {

    @TempDir
    File plugins;

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final List<String> log = new ArrayList<>();
    private final Handler logged = new Handler() {
        @Override
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeEach
    void listen() {
        Bukkit.getLogger().addHandler(logged);
    }

    @AfterEach
    void stopListening() {
        Bukkit.getLogger().removeHandler(logged);
    }

    private Path pelviZoConfig() {
        return plugins.toPath().resolve("PelviZo/PelviZoConfig.yml");
    }

    /** The console host with PelviZo enabled, PelviZoConfig.yml holding the given lines first when there are any. */
    private Console start(String... settings) throws Exception {
        if (settings.length > 0) {
            Files.createDirectories(pelviZoConfig().getParent());
            Files.write(pelviZoConfig(), List.of(settings));
        }
        Console console = new Console(plugins, new PrintStream(printed, true));
        console.load(getClass().getClassLoader());
        return console;
    }

    @Test
    void enableWritesTheDefaultsAndRegistersTheRecipeThenDisableSaysSo() throws Exception {
        start();

        assertTrue(new File(plugins, "PelviZo/config.yml").exists());
        assertEquals(List.of("Maximum number of enchants: 4", "Enable Blacklist: false", "Enable Whitelist: false",
                "Blacklist: ''", "Whitelist: ''"), Files.readAllLines(pelviZoConfig()));
        assertEquals("pelvizo:random_orb", Bukkit.getRecipes().get(0).getKey().toString());
        assertTrue(log.contains("PelviZo set to \"Default\""));

        Bukkit.getPluginManager().disablePlugins();
        assertTrue(log.contains("Shutting Down Random Orb"));
    }

    @Test
    void enableKeepsTheUsersValuesAndAddsOnlyTheMissingKeys() throws Exception {
        start("Enable Blacklist: true", "Blacklist: item.minecraft.diamond");

        assertEquals(List.of("Maximum number of enchants: 4", "Enable Blacklist: true", "Enable Whitelist: false",
                "Blacklist: item.minecraft.diamond", "Whitelist: ''"), Files.readAllLines(pelviZoConfig()));
        assertTrue(log.contains("PelviZo set to \"Enable Blacklist\""));
        assertTrue(log.contains("item.minecraft.diamond"));
    }

    @Test
    void pelvizoGivesThePlayerAnOrbOrDropsItWhenTheInventoryIsFull() throws Exception {
        Console console = start();
        console.run("join Steve");
        Player steve = console.getPlayer("Steve");

        console.run("Steve /pelvizo");
        ItemStack orb = steve.getInventory().getItem(0);
        assertEquals(Material.SLIME_BALL, orb.getType());
        assertEquals(1, orb.getAmount());
        assertEquals("\u00a76\u00a7lOrb of Random", orb.getItemMeta().getDisplayName());

        console.run("Steve give diamond 2240");
        console.run("Steve /pelvizo");
        assertEquals(1, console.getWorld().getItems().size());
        assertEquals(steve.getLocation(), console.getWorld().getItems().get(0).getLocation());
        assertEquals(orb.getItemMeta(), console.getWorld().getItems().get(0).getItemStack().getItemMeta());
    }

    @Test
    void pelvizoRefusesTheConsoleAndAnyOtherLabelGetsTheUsage() throws Exception {
        Console console = start();
        console.run("join Steve");

        console.run("/pelvizo");
        console.run("Steve /pelvizo:pelvizo");

        assertEquals(List.of("\u00a70You Cannot Run This Command", "to Steve: /pelvizo:pelvizo"), printed.toString().lines().toList());
        assertEquals(Material.AIR, console.getPlayer("Steve").getInventory().getItem(0).getType());
    }

    @Test
    void diamondsRoundNetheriteScrapCraftAnOrbAndAnotherGridNothing() throws Exception {
        Console console = start();
        console.run("join Steve");

        console.run("Steve craft air diamond air diamond diamond diamond air diamond air");
        console.run("Steve craft air diamond air diamond netherite_scrap diamond air diamond air");

        assertEquals("nothing crafted", printed.toString().lines().findFirst().get());
        ItemStack crafted = console.getPlayer("Steve").getInventory().getItem(0);
        assertEquals("\u00a76\u00a7lOrb of Random", crafted.getItemMeta().getDisplayName());
        assertEquals(1, crafted.getAmount());
    }
}
