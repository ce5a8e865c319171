// Stand-in for org.bukkit.entity.Arrow (Bukkit 1.8.8 API).
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
