// Stand-in for org.bukkit.inventory.Inventory (Bukkit 1.8.8 API).
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    String getName();

    int getSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    ItemStack[] getContents();

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
