// Stand-in for Bukkit's JavaPlugin; the stand-in Server sets its fields.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    Server server;
    File dataFolder;
    FileConfiguration config = new FileConfiguration();

    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        dataFolder.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dataFolder, "config.yml"))) {
            // Dumps the map as it is, so dotted keys stay flat instead of becoming nested sections
            // as in Bukkit.
            new Yaml().dump(config, writer);
        } catch (IOException e) {
            getLogger().severe(e.toString());
        }
    }

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
