// Bukkit API stand-in.
package org.bukkit.material;

public class Door extends MaterialData {
    private final boolean topHalf;
    /**
     * Records only the half, unlike Bukkit's facing and hinge.
     */
    public Door(boolean topHalf) { this.topHalf = topHalf; }
    public boolean isTopHalf() { return topHalf; }
}
