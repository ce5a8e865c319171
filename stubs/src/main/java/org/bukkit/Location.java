// Stand-in for org.bukkit.Location (Bukkit 1.8.8 API): a place and a facing in a world.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Immutable here; Bukkit's Location has setters and add, which change it in place.
 */
public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public Vector toVector() {
        return new Vector(x, y, z);
    }
}
