// Stand-in for org.bukkit.projectiles.ProjectileSource (Bukkit 1.8.8 API).
package org.bukkit.projectiles;

public interface ProjectileSource {
}
