// Stand-in for a Minecraft server: loads the plugin through plugin.yml and plays console lines to it.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.yaml.snakeyaml.Yaml;

public class Server {
    List<Listener> listeners = new ArrayList<>();
    Map<Long, List<Runnable>> tasks = new HashMap<>();
    long tick;

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void schedule(Runnable task, long delay) { tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task); }

    public static void main(String[] args) throws Exception {
        Map<String, Map<String, Object>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
        Server server = plugin.server = new Server();
        plugin.dataFolder = new File(args[0]);
        File file = new File(plugin.dataFolder, "config.yml");
        if (file.exists()) plugin.config.putAll(new Yaml().load(new FileReader(file)));
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("join")) {
                double[] xyz = Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray();
                Player player = new Player(words[1], List.of(words).subList(5, words.length), new Location(new World("world"), xyz[0], xyz[1], xyz[2]));
                players.put(words[1], player);
                // Every annotated method is called with a PlayerJoinEvent whatever its parameter
                // type, whereas Bukkit calls a handler only for its own event type.
                for (Listener listener : server.listeners)
                    for (var method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
            } else if (words.length > 1 && description.get("commands").containsKey(words[1].substring(1))) {
                if (!plugin.onCommand(players.get(words[0]), new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length)))
                    players.get(words[0]).sendMessage(words[1]);
            }
            // A tick passes only once per console line, so a delay counts input lines rather than
            // Bukkit's twenty ticks a second.
            server.tasks.getOrDefault(++server.tick, List.of()).forEach(Runnable::run);
        }
        plugin.onDisable();
    }
}
