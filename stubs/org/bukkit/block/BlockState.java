// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.material.MaterialData;

public class BlockState {
    private MaterialData data;
    public BlockState(MaterialData data) { this.data = data; }
    public MaterialData getData() { return data; }
    public void setData(MaterialData data) { this.data = data; }
    /**
     * Does nothing, since blocks share this live state, unlike Bukkit snapshots.
     */
    public void update() {}
}
