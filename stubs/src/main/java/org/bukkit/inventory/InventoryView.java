// Stand-in for org.bukkit.inventory.InventoryView (Bukkit 1.8.8 API): what a player looks at, a top inventory
// over the player's own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    /** Raw slots run through the top inventory, then the player's 27 main slots, then the hotbar. */
    public int convertSlot(int rawSlot) {
        int size = getTopInventory().getSize();
        if (rawSlot < size) {
            return rawSlot;
        }
        int slot = rawSlot - size;
        return slot < 27 ? slot + 9 : slot - 27;
    }
}
