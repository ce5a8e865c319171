// Stand-in for org.bukkit.entity.Entity (Bukkit 1.8.8 API).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    World getWorld();

    Location getLocation();

    Vector getVelocity();

    boolean teleport(Location location);
}
