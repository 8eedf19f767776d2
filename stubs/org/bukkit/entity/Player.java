// Stand-in for Bukkit's Player: "op" among its permissions makes it op.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private Location location;

    public Player(String name, List<String> permissions, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.location = location;
    }

    /**
     * Op status here is just an "op" entry in the permission list; Bukkit keeps it apart from
     * permissions.
     */
    public boolean isOp() { return permissions.contains("op"); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.world(); }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public void teleport(Location location) {
        this.location = location;
        System.out.println(name + " -> " + location.getX() + " " + location.getY() + " " + location.getZ());
    }
}
