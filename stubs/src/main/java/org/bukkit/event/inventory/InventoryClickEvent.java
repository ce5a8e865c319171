// Stand-in for org.bukkit.event.inventory.InventoryClickEvent (Bukkit 1.8.8 API; some members come from its
// superclasses there): a click on a raw slot of the view it was made in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final SlotType slotType;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, SlotType type, int rawSlot) {
        this.view = view;
        this.slotType = type;
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public SlotType getSlotType() {
        return slotType;
    }

    public Inventory getClickedInventory() {
        // A negative raw slot, which is a click outside the window, counts as the top inventory
        // here, unlike Bukkit, which returns null for it.
        return rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getBottomInventory();
    }

    public int getSlot() {
        return view.convertSlot(rawSlot);
    }

    public ItemStack getCurrentItem() {
        return getClickedInventory().getItem(getSlot());
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
