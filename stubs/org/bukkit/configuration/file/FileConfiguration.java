// Stand-in for Bukkit's FileConfiguration: the values of config.yml.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public FileConfiguration options() { return this; }
    /**
     * Ignored here, unlike Bukkit, where it makes defaults get copied into the saved config.
     */
    public void copyDefaults(boolean value) {}
    public void set(String path, Object value) { put(path, value); }
    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
    public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }
}
