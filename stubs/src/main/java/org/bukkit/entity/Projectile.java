// Stand-in for org.bukkit.entity.Projectile (Bukkit 1.8.8 API).
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Projectile extends Entity {
    ProjectileSource getShooter();
}
