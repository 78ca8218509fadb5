/*
 * Loads the PlaySound and Permissions flags from the plugin config, then registers an
 * OpenableHandler listener that is given this plugin.
 */
package net.qualelix.ironopen;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    boolean PlaySound;

    boolean Permissions;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        PlaySound = getConfig().getBoolean("PlaySound");
        Permissions = getConfig().getBoolean("Permissions");
        getServer().getPluginManager().registerEvents(new OpenableHandler(this), this);
    }
}
