package pelvizo.pelvizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PelviZoTest {

    @TempDir
    File plugins;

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
    void startServer() {
        Bukkit.reset();
        Bukkit.getLogger().addHandler(logged);
    }

    @AfterEach
    void stopServer() {
        Bukkit.getLogger().removeHandler(logged);
    }

    private Path pelviZoConfig() {
        return plugins.toPath().resolve("PelviZo/PelviZoConfig.yml");
    }

    @Test
    void enableWritesTheDefaultsAndRegistersTheRecipeThenDisableSaysSo() throws Exception {
        Bukkit.getPluginManager().loadPlugin(getClass().getClassLoader(), plugins);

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
        Files.createDirectories(pelviZoConfig().getParent());
        Files.writeString(pelviZoConfig(), "Enable Blacklist: true\nBlacklist: item.minecraft.diamond\n");

        Bukkit.getPluginManager().loadPlugin(getClass().getClassLoader(), plugins);

        assertEquals(List.of("Maximum number of enchants: 4", "Enable Blacklist: true", "Enable Whitelist: false",
                "Blacklist: item.minecraft.diamond", "Whitelist: ''"), Files.readAllLines(pelviZoConfig()));
        assertTrue(log.contains("PelviZo set to \"Enable Blacklist\""));
        assertTrue(log.contains("item.minecraft.diamond"));
    }
}
