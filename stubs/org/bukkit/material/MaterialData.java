// Bukkit API stand-in.
package org.bukkit.material;

/**
 * All data is Openable here, unlike Bukkit.
 */
public class MaterialData implements Openable {
    private boolean open;
    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }
}
