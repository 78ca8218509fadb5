// Bukkit API stand-in.
package org.bukkit.material;

public interface Openable {
    boolean isOpen();
    void setOpen(boolean open);
}
