// Bukkit API stand-in.
package org.bukkit;

public class World {
    public String sounds = "";
    /**
     * Only records the name, unlike Bukkit, which plays it.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds += " " + sound; }
}
