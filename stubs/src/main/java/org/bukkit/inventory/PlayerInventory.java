// Stand-in for org.bukkit.inventory.PlayerInventory (Bukkit 1.8.8 API).
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    /** Boots, leggings, chestplate, helmet; an empty armour slot is an AIR stack of amount 0. */
    ItemStack[] getArmorContents();

    int getHeldItemSlot();
}
