// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Arrays;

public record Player(boolean isSneaking, String... permissions) {
    /**
     * Only listed names count, unlike Bukkit's operator and default permissions.
     */
    public boolean hasPermission(String name) { return Arrays.asList(permissions).contains(name); }
}
