/*
 * Keeps PelviZoConfig.yml from the PelviZo plug-in's data folder in static fields that the whole
 * plug-in shares. setup must run before get or save, because both use the fields it sets: it
 * creates the file when it is absent and loads it. save writes changes back, and on failure it
 * logs a warning instead of throwing.
 */
package pelvizo.pelvizo.files;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PelviZoConfig {

    private static File file;
    private static FileConfiguration customFile;

    //Finds or creates PelviZoConfig.yml in the plugin's data folder, then loads it
    public static void setup(){
        file = new File(Bukkit.getPluginManager().getPlugin("PelviZo").getDataFolder(), "PelviZoConfig.yml");

        if(!file.exists()){
            try{
                // createNewFile does not create missing directories, so the data folder must
                // already exist; otherwise only the warning is logged and loading goes on.
                file.createNewFile();
            } catch (IOException e){
                Bukkit.getLogger().warning("Could not create PelviZoConfig.yml");
            }
        }
        customFile = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get(){
        return customFile;
    }

    public static void save(){
        try{
            customFile.save(file);
        } catch (IOException e){
            Bukkit.getLogger().warning("Could not save PelviZoConfig.yml");
        }
    }
}
