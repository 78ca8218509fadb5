// Bukkit API stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Properties;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.material.Door;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final World world = new World();
    public final Block door = block(Material.IRON_DOOR_BLOCK, new Door(false), null);
    public final Block top = block(Material.IRON_DOOR_BLOCK, new Door(true), door);
    public final Block trapdoor = block(Material.IRON_TRAPDOOR, new MaterialData(), null);
    public final JavaPlugin plugin;
    private Listener listener;

    public Server() throws Exception {
        Properties description = new Properties();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.getConfig().load(Server.class.getResourceAsStream("/config.yml"));
        plugin.onEnable();
    }

    private Block block(Material type, MaterialData data, Block below) { return new Block(new Location(world), type, new BlockState(data), below); }

    public Server getPluginManager() { return this; }

    /**
     * Keeps only the latest listener and ignores the plugin, unlike Bukkit, which keeps every
     * registered listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public void click(Block block, Action action, Player player) throws Exception {
        for (EquipmentSlot hand : EquipmentSlot.values()) {
            for (Method method : listener.getClass().getMethods()) {
                // Calls every annotated method, ignoring event type and priority, unlike Bukkit.
                if (method.isAnnotationPresent(EventHandler.class)) { method.invoke(listener, new PlayerInteractEvent(player, action, block, hand)); }
            }
        }
    }

    public String toString() { return "door open: " + door.getState().getData().isOpen() + ", trapdoor open: " + trapdoor.getState().getData().isOpen() + ", sounds:" + world.sounds; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.click(server.top, Action.RIGHT_CLICK_BLOCK, new Player(false));
        System.out.println(server);
    }
}
