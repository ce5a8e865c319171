// Stand-in for org.bukkit.block.Block (Bukkit 1.8.8 API).
package org.bukkit.block;

import org.bukkit.Location;

public interface Block {
    int getTypeId();

    Location getLocation();
}
