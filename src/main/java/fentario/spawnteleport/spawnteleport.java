/*
 * Keeps one spawn point as X, Y and Z values in the plugin's config and moves players to it.
 * onEnable loads the config into cfg and registers this class for join events. /setspawnteleport
 * writes the sender's coordinates into cfg and saves it, and /spawnteleport and onPlayerJoin read
 * them back. No world name is stored, so every teleport uses the player's current world.
 */
package fentario.spawnteleport;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class spawnteleport extends JavaPlugin implements Listener {

    public static final Logger log = Logger.getLogger("Minecraft");
    String prefix = ChatColor.DARK_GREEN + "[SpawnTeleport] " + ChatColor.WHITE;
    private FileConfiguration cfg;

    String world;
    double x;
    double y;
    double z;

    @Override
    public void onEnable() {
        File file = new File(getDataFolder() + File.separator + "config.yml");
        // The default config is written only when no config.yml exists yet, so saved coordinates
        // survive a restart.
        if (!file.exists()) {
            getLogger().info("Generate config.yml...");
            getConfig().options().copyDefaults(true);
            saveConfig();
        }
        cfg = this.getConfig();
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {}

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
        // Senders that are not players get no reply for either command.
        if (commandLabel.equalsIgnoreCase("setspawnteleport") && sender instanceof Player){
            Player p = (Player) sender;
            if (!p.hasPermission("spawnteleport.setspawnteleport") && !p.isOp()) {
                p.sendMessage(ChatColor.RED + "You don't have permission!");
            }
            else if (args.length == 0) {
                // Only the position is stored, not yaw or pitch, so the teleport keeps the
                // player's facing at the moment the teleport runs.
                cfg.set("X", p.getLocation().getX());
                cfg.set("Y", p.getLocation().getY());
                cfg.set("Z", p.getLocation().getZ());
                saveConfig();
                p.sendMessage(prefix + ChatColor.GREEN  + "Spawn set successfully!");
            }
            else {
                p.sendMessage(ChatColor.RED + "Correct use: /setspawnteleport");
            }
        }

        if (commandLabel.equalsIgnoreCase("spawnteleport") && sender instanceof Player){
            Player p = (Player) sender;
            if (!p.hasPermission("spawnteleport.spawnteleport") && !p.isOp()) {
                p.sendMessage(ChatColor.RED + "You don't have permission!");
            }
            else {
                World world = p.getWorld();
                // getDouble gives 0 for a missing key, so before any spawn is set this sends the
                // player to 0, 0, 0 in their current world.
                double x = cfg.getDouble("X");
                double y = cfg.getDouble("Y");
                double z = cfg.getDouble("Z");
                p.teleport(new Location(world, x, y, z));
                p.sendMessage(prefix + ChatColor.GREEN + "Teleported!");
            }
        }

        // Returning true for every label stops Bukkit from printing the command's usage text.
        return true;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Operators and players with the irrespective permission keep their join location.
        if (!event.getPlayer().hasPermission("spawnteleport.irrespective") && !event.getPlayer().isOp()){
            // The value is only checked for presence, which skips the teleport until
            // /setspawnteleport has stored X.
            if (cfg.getString("X") != null){
                World world = event.getPlayer().getWorld();
                double x = cfg.getDouble("X");
                double y = cfg.getDouble("Y");
                double z = cfg.getDouble("Z");
                // Teleport one tick after joining
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        event.getPlayer().teleport(new Location(world, x, y, z));
                    }
                }.runTaskLater(spawnteleport.this, 1L);
            }
        }
    }
}
