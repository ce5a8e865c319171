// Stand-in for org.bukkit.event.inventory.InventoryType (Bukkit 1.8.8 API), for its nested SlotType.
package org.bukkit.event.inventory;

public enum InventoryType {
    ;

    public enum SlotType {
        CONTAINER, QUICKBAR
    }
}
