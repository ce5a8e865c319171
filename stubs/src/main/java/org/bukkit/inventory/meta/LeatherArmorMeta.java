// Stand-in for org.bukkit.inventory.meta.LeatherArmorMeta (Bukkit 1.8.8 API).
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
    Color getColor();

    void setColor(Color color);
}
