/*
 * Lets players toggle iron doors and iron trapdoors by right-clicking them. onInteract filters the
 * click, checks the permission node when plugin.Permissions is on, and flips the block with
 * toggleOpenable. If plugin.PlaySound is set, it then passes the new state to playToggle. On its
 * first call, playToggle works out which set of sound names the server accepts and caches the
 * answer in oldSound.
 */
package net.qualelix.ironopen;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.material.Door;
import org.bukkit.material.MaterialData;
import org.bukkit.material.Openable;

public class OpenableHandler implements Listener {
    Main plugin;

    /**
     * Null until the first playToggle call. After that it is false if the BLOCK_IRON_DOOR_* names
     * worked and true if the fallback DOOR_* names are used.
     */
    Boolean oldSound;

    public OpenableHandler(Main instance) {
        plugin = instance;
    }

    /**
     * Flips the open flag on the block's data and returns the new state, which the caller uses to
     * pick the open or close sound.
     */
    public boolean toggleOpenable(Block block) {
        BlockState state = block.getState();

        //Door edge case: can only open/close bottom half
        if (state.getData() instanceof Door && ((Door) state.getData()).isTopHalf()) {
            // The bottom half's state is edited and written instead, so clicking either half
            // toggles the whole door.
            state = block.getRelative(BlockFace.DOWN).getState();
        }

        // The cast relies on callers passing only iron doors and trapdoors, whose data implements
        // Openable.
        Openable openable = (Openable) state.getData();
        openable.setOpen(!openable.isOpen());

        state.setData((MaterialData) openable);
        // Writes the changed data back to the world; until this runs, only the state snapshot has
        // changed.
        state.update();

        return openable.isOpen();
    }

    public void playToggle(Location location, Boolean open) {
        // The first call probes the names: Sound.valueOf throws when a name is not in the server's
        // Sound enum.
        if (oldSound == null) {
            oldSound = false;
            try {
                if (open) {
                    location.getWorld().playSound(location, Sound.valueOf("BLOCK_IRON_DOOR_OPEN"), 1, 1);
                } else {
                    location.getWorld().playSound(location, Sound.valueOf("BLOCK_IRON_DOOR_CLOSE"), 1, 1);
                }
            } catch (Exception e) {
                oldSound = true;

                try {
                    if (open) {
                        location.getWorld().playSound(location, Sound.valueOf("DOOR_OPEN"), 1, 1);
                    } else {
                        location.getWorld().playSound(location, Sound.valueOf("DOOR_CLOSE"), 1, 1);
                    }
                } catch (Exception g) {
                    // Neither naming works, so sound is switched off for all later interactions.
                    plugin.PlaySound = false;
                }
            }
            return;
        }

        if (oldSound) {
            if (open) {
                location.getWorld().playSound(location, Sound.valueOf("DOOR_OPEN"), 1, 1);
            } else {
                location.getWorld().playSound(location, Sound.valueOf("DOOR_CLOSE"), 1, 1);
            }
        } else {
            if (open) {
                location.getWorld().playSound(location, Sound.valueOf("BLOCK_IRON_DOOR_OPEN"), 1, 1);
            } else {
                location.getWorld().playSound(location, Sound.valueOf("BLOCK_IRON_DOOR_CLOSE"), 1, 1);
            }
        }
    }

    /**
     * MONITOR priority with ignoreCancelled runs after other listeners and skips clicks they
     * cancelled.
     */
    @EventHandler(ignoreCancelled = true, priority = EventPriority.MONITOR)
    public void onInteract(PlayerInteractEvent event) {
        if (event.getPlayer().isSneaking()) {
            return;
        }

        if (!event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }

        try {
            // The event fires once per hand on servers that have off-hand slots, so the off-hand
            // call is dropped to avoid toggling twice.
            if (event.getHand() == EquipmentSlot.OFF_HAND) {
                return;
            }
        } catch (NoSuchMethodError e) {
            // 1.8 has no getHand() and fires the event once.
        }

        Block block = event.getClickedBlock();
        if (block.getType().equals(Material.IRON_DOOR_BLOCK)) {
            // Passes when permissions are disabled, or when they are enabled and the player holds
            // the door node.
            if ((event.getPlayer().hasPermission("ironopener.toggle.door") && plugin.Permissions) | !plugin.Permissions) {
                boolean open = toggleOpenable(block);
                if (plugin.PlaySound) {
                    playToggle(block.getLocation(), open);
                }
            }
        } else {
            if (block.getType().equals(Material.IRON_TRAPDOOR)) {
                if ((event.getPlayer().hasPermission("ironopener.toggle.trapdoor") && plugin.Permissions) | !plugin.Permissions) {
                    boolean open = toggleOpenable(block);
                    if (plugin.PlaySound) {
                        playToggle(block.getLocation(), open);
                    }
                }
            }
        }
    }
}
