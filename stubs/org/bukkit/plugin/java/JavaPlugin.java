// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public Server server;
    private final FileConfiguration config = new FileConfiguration();
    public void onEnable() {}
    public Server getServer() { return server; }
    /**
     * Writes no file, unlike Bukkit.
     */
    public void saveDefaultConfig() {}
    public FileConfiguration getConfig() { return config; }
}
