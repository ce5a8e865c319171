// Stand-in for org.bukkit.inventory.meta.SkullMeta (Bukkit 1.8.8 API).
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
}
