// Stand-in for org.bukkit.World (Bukkit 1.8.8 API).
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    Block getBlockAt(int x, int y, int z);
}
