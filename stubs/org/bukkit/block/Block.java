// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public record Block(Location getLocation, Material getType, BlockState getState, Block below) {
    /**
     * Returns the stored block for any face, unlike Bukkit.
     */
    public Block getRelative(BlockFace face) { return below; }
}
