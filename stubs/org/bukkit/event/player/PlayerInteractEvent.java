// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Lacks Bukkit's cancellation, item and clicked face.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock, EquipmentSlot getHand) {}
