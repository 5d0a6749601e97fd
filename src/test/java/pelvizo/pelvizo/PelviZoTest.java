/*
 * Tests the PelviZo plug-in end to end through a Console host. Each test gets a fresh plugins
 * folder, may seed PelviZoConfig.yml, and enables the plug-in with Steve joined, then drives it
 * with typed commands, crafting grids and clicks. Checks read the written files, Steve's
 * inventory, the items on the ground, printed messages and the Bukkit log, which listen and
 * stopListening tap for each test. drawing fixes the plug-in's material picks so that reward rules
 * give predictable results.
 */
package pelvizo.pelvizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class PelviZoTest {

    /**
     * A new folder for each test serves as the plugins folder, so the PelviZo data folder and its
     * files never carry over from one test to another.
     */
    @TempDir
    File plugins;

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final ByteArrayOutputStream logBytes = new ByteArrayOutputStream();
    /**
     * StreamHandler buffers what it formats, so every read of logBytes must follow a flush of
     * logged.
     */
    private final StreamHandler logged = new StreamHandler(logBytes, new SimpleFormatter());

    @BeforeEach
    void listen() {
        Bukkit.getLogger().addHandler(logged);
    }

    @AfterEach
    void stopListening() {
        // The Bukkit logger is static and shared by all tests, so the handler must be removed here
        // or handlers from earlier tests would stay attached.
        Bukkit.getLogger().removeHandler(logged);
    }

    private Path pelviZoConfig() {
        return plugins.toPath().resolve("PelviZo/PelviZoConfig.yml");
    }

    /** The console host with PelviZo enabled, PelviZoConfig.yml holding the given lines first when there are any. */
    private Console start(String... settings) throws Exception {
        // The lines are written before the plug-in loads so that enabling it reads them; with no
        // settings nothing is written here.
        if (settings.length > 0) {
            Files.createDirectories(pelviZoConfig().getParent());
            Files.write(pelviZoConfig(), List.of(settings));
        }
        Console console = new Console(plugins, new PrintStream(printed, true));
        console.load(getClass().getClassLoader());
        console.run("join Steve");
        return console;
    }

    /** Gives PelviZo a generator that picks the given materials, the last one from then on; other draws are random. */
    private static void drawing(Material... picks) {
        ((PelviZo) Bukkit.getPluginManager().getPlugin("PelviZo")).r = new Random(7) {
            private int pick;

            @Override
            public int nextInt(int bound) {
                // Only calls whose bound equals the number of materials are steered, and other
                // bounds use the Random seeded with 7, so they repeat from run to run. pick runs
                // past the end of picks and Math.min holds it on the last entry, so
                // drawing(DIAMOND, DIAMOND_PICKAXE) yields DIAMOND once and DIAMOND_PICKAXE on
                // every later pick.
                return bound == Material.values().length ? picks[Math.min(pick++, picks.length - 1)].ordinal() : super.nextInt(bound);
            }
        };
    }

    /** What falls on the ground when Steve gets an orb and uses it, so many times. */
    private static List<ItemStack> rewards(Console console, int uses) {
        for (int i = 0; i < uses; i++) {
            console.run("Steve /pelvizo");
            console.run("Steve right");
        }
        // Returns every item on the ground, not only the ones this call dropped.
        return console.getWorld().getItems().stream().map(Item::getItemStack).toList();
    }

    @Test
    void enableWritesTheDefaultsAndRegistersTheRecipeThenDisableSaysSo() throws Exception {
        start();

        assertTrue(new File(plugins, "PelviZo/config.yml").exists());
        // The empty blacklist and whitelist defaults are empty strings, which YAML writes as ''.
        assertEquals(List.of("Maximum number of enchants: 4", "Enable Blacklist: false", "Enable Whitelist: false",
                "Blacklist: ''", "Whitelist: ''"), Files.readAllLines(pelviZoConfig()));
        assertEquals("pelvizo:random_orb", Bukkit.getRecipes().get(0).getKey().toString());
        logged.flush();
        assertTrue(logBytes.toString().contains("PelviZo set to \"Default\""));

        Bukkit.getPluginManager().disablePlugins();
        logged.flush();
        assertTrue(logBytes.toString().contains("Shutting Down Random Orb"));
    }

    @Test
    void enableKeepsTheUsersValuesAndAddsOnlyTheMissingKeys() throws Exception {
        start("Enable Blacklist: true", "Blacklist: item.minecraft.diamond");

        // Keys follow the defaults' order, not the user's file, because FileConfiguration.save
        // starts from the defaults and lays the loaded values over them; only the two user values
        // differ from the first test.
        assertEquals(List.of("Maximum number of enchants: 4", "Enable Blacklist: true", "Enable Whitelist: false",
                "Blacklist: item.minecraft.diamond", "Whitelist: ''"), Files.readAllLines(pelviZoConfig()));
        logged.flush();
        assertTrue(logBytes.toString().contains("PelviZo set to \"Enable Blacklist\""));
    }

    @Test
    void pelvizoGivesThePlayerAnOrbOrDropsItWhenTheInventoryIsFull() throws Exception {
        Console console = start();
        Player steve = console.getPlayer("Steve");

        console.run("Steve /pelvizo");
        ItemStack orb = steve.getInventory().getItem(0);
        assertEquals(Material.SLIME_BALL, orb.getType());
        assertEquals(1, orb.getAmount());
        assertEquals("\u00a76\u00a7lOrb of Random", orb.getItemMeta().getDisplayName());

        // 2240 diamonds are 35 stacks of 64, which fill the 35 slots the orb left free in the
        // 36-slot inventory, so the next orb cannot fit and is dropped at Steve's location.
        console.run("Steve give diamond 2240");
        console.run("Steve /pelvizo");
        assertEquals(1, console.getWorld().getItems().size());
        assertEquals(steve.getLocation(), console.getWorld().getItems().get(0).getLocation());
        assertEquals(orb.getItemMeta(), console.getWorld().getItems().get(0).getItemStack().getItemMeta());
    }

    @Test
    void pelvizoRefusesTheConsoleAndAnyOtherLabelGetsTheUsage() throws Exception {
        Console console = start();

        console.run("/pelvizo");
        console.run("Steve /pelvizo:pelvizo");

        // Player.sendMessage prefixes "to Steve: ", so the first line came to the console sender
        // and the second to Steve.
        assertEquals(List.of("\u00a70You Cannot Run This Command", "to Steve: /pelvizo:pelvizo"), printed.toString().lines().toList());
        assertEquals(Material.AIR, console.getPlayer("Steve").getInventory().getItem(0).getType());
    }

    @Test
    void diamondsRoundNetheriteScrapCraftAnOrbAndAnotherGridNothing() throws Exception {
        Console console = start();

        // A diamond in the centre must not match, which prints nothing crafted; only netherite
        // scrap in the centre crafts the single orb.
        console.run("Steve craft air diamond air diamond diamond diamond air diamond air");
        console.run("Steve craft air diamond air diamond netherite_scrap diamond air diamond air");

        assertEquals("nothing crafted", printed.toString().lines().findFirst().get());
        ItemStack crafted = console.getPlayer("Steve").getInventory().getItem(0);
        assertEquals("\u00a76\u00a7lOrb of Random", crafted.getItemMeta().getDisplayName());
        assertEquals(1, crafted.getAmount());
    }

    @Test
    void rightClickWithOrbsDropsOneRewardAndUsesOneOrbWhileALeftClickOrAPlainSlimeBallDoesNothing() throws Exception {
        Console console = start();
        Player steve = console.getPlayer("Steve");
        console.run("Steve /pelvizo");
        console.run("Steve /pelvizo");
        console.run("Steve /pelvizo");

        console.run("Steve left");
        // The left click comes first and must drop nothing; the right click then drops one reward,
        // and the stack of three orbs in slot 0 falls to 2.
        console.run("Steve right");
        assertEquals(1, console.getWorld().getItems().size());
        assertEquals(steve.getLocation(), console.getWorld().getItems().get(0).getLocation());
        assertEquals(2, steve.getInventory().getItemInMainHand().getAmount());

        // A plain slime ball has no display name, so it is not similar to the orbs and lands in
        // slot 1 instead of stacking onto them.
        console.run("Steve give slime_ball 1");
        console.run("Steve hold 1");
        console.run("Steve right");
        assertEquals(1, console.getWorld().getItems().size());
        assertEquals(1, steve.getInventory().getItemInMainHand().getAmount());
    }

    @Test
    void theRewardKeepsToTheWhitelistAndOffTheBlacklistAndAnIllegalPickGivesAir() throws Exception {
        Console console = start("Enable Whitelist: true", "Whitelist: diamond bow dimond");
        // Every material pick is SLIME_BALL, which is not whitelisted. With the seeded Random, 20
        // uses are expected to give only diamond, bow and AIR for the unknown entry dimond.
        drawing(Material.SLIME_BALL);
        assertEquals(Set.of(Material.DIAMOND, Material.BOW, Material.AIR), rewards(console, 20).stream().map(ItemStack::getType).collect(Collectors.toSet()));

        console = start("Enable Blacklist: true", "Blacklist: item.minecraft.diamond");
        // DIAMOND has the translation key item.minecraft.diamond, which is blacklisted, so the
        // first pick must be passed over and the second, DIAMOND_PICKAXE, is what drops.
        drawing(Material.DIAMOND, Material.DIAMOND_PICKAXE);
        assertEquals(Material.DIAMOND_PICKAXE, rewards(console, 1).get(0).getType());

        console = start();
        // Bedrock and water must each drop as plain air, one item with no name or enchantments in
        // its toString form.
        drawing(Material.BEDROCK, Material.WATER);
        assertEquals(List.of("AIR x1", "AIR x1"), rewards(console, 2).stream().map(ItemStack::toString).toList());
    }

    @Test
    void aToolRewardCarriesUpToTheMaximumNumberOfEnchants() throws Exception {
        Console console = start("Maximum number of enchants: 3");
        // Five of Enchantment's constants fit a diamond pickaxe, which is more than the limit of
        // 3, so over 100 uses the count should reach 3 and never pass it.
        drawing(Material.DIAMOND_PICKAXE);

        // addEnchantment refuses a level or an enchantment that does not fit, and then nothing drops.
        List<ItemStack> rewards = rewards(console, 100);
        assertEquals(100, rewards.size());
        assertEquals(3, rewards.stream().mapToInt(reward -> reward.getEnchantments().size()).max().getAsInt());
    }

    @Test
    void rightClickWithASlimeBallThatHasLoreDropsAMaterialOwnedByThePlayer() throws Exception {
        Console console = start();
        Player steve = console.getPlayer("Steve");
        console.run("Steve give slime_ball 64 shiny");

        // Air, water, portals and legacy materials, 8 of the 83, would come up in 63 draws but cannot drop.
        for (int i = 0; i < 63; i++) {
            console.run("Steve right");
        }

        assertEquals(63, console.getWorld().getItems().size());
        assertEquals(steve.getUniqueId(), console.getWorld().getItems().get(0).getOwner());
        assertEquals(1, steve.getInventory().getItemInMainHand().getAmount());
        assertTrue(console.getWorld().getItems().stream().map(item -> item.getItemStack().getType())
                .allMatch(type -> type.isItem() && !type.isAir() && !type.isLegacy()));
    }
}
