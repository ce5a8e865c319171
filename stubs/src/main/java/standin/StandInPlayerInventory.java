// The stand-in server's player inventory: 36 slots (0 to 8 the hotbar), four armour slots and a held slot.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {
    private static final Material[] FITS = {Material.LEATHER_BOOTS, Material.LEATHER_LEGGINGS, Material.LEATHER_CHESTPLATE, Material.SKULL_ITEM};

    private final ItemStack[] armor = new ItemStack[4];
    private int held;

    public StandInPlayerInventory() {
        super("container.inventory", 36);
    }

    @Override
    public ItemStack[] getArmorContents() {
        ItemStack[] contents = new ItemStack[4];
        for (int i = 0; i < 4; i++) {
            contents[i] = armor[i] != null ? armor[i] : new ItemStack(Material.AIR, 0);
        }
        return contents;
    }

    @Override
    public int getHeldItemSlot() {
        return held;
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("hotbar slots are 0 to 8");
        }
        held = slot;
    }

    /** Moves the stack in the slot to the armour slot it fits, and what was worn there back to the slot. */
    public void wear(int slot) {
        ItemStack item = getItem(slot);
        for (int piece = 0; item != null && piece < 4; piece++) {
            if (FITS[piece] == item.getType()) {
                setItem(slot, armor[piece]);
                armor[piece] = item;
                return;
            }
        }
        throw new IllegalArgumentException("nothing to wear in slot " + slot);
    }
}
