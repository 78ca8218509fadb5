// Bukkit API stand-in.
// The sound names of a 1.8 server.
package org.bukkit;

public enum Sound { DOOR_OPEN, DOOR_CLOSE }
