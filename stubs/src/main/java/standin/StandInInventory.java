// The stand-in server's inventory: slots that store copies of the stacks put in them.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
    private final String name;
    private final ItemStack[] items;

    public StandInInventory(String name, int size) {
        this.name = name;
        this.items = new ItemStack[size];
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : new ItemStack(item);
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    /** Fills similar stacks up to their limit, then empty slots; returns what did not fit, by argument index. */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < add.length; i++) {
            // A null argument throws NullPointerException here, unlike CraftBukkit, which rejects
            // null elements with IllegalArgumentException.
            int amount = add[i].getAmount();
            int limit = Math.min(64, add[i].getMaxStackSize());
            for (int pass = 0; pass < 2; pass++) {
                for (int slot = 0; slot < items.length && amount > 0; slot++) {
                    if (pass == 0 ? add[i].isSimilar(items[slot]) : items[slot] == null) {
                        if (items[slot] == null) {
                            setItem(slot, add[i]);
                            items[slot].setAmount(0);
                        }
                        int moved = Math.min(amount, limit - items[slot].getAmount());
                        items[slot].setAmount(items[slot].getAmount() + moved);
                        amount -= moved;
                    }
                }
            }
            if (amount > 0) {
                ItemStack rest = new ItemStack(add[i]);
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    /** Takes each amount from similar stacks; returns what was not found, by argument index. */
    @Override
    public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < remove.length; i++) {
            // As in addItem, a null argument throws NullPointerException rather than
            // IllegalArgumentException.
            int amount = remove[i].getAmount();
            for (int slot = 0; slot < items.length && amount > 0; slot++) {
                if (remove[i].isSimilar(items[slot])) {
                    int taken = Math.min(amount, items[slot].getAmount());
                    items[slot].setAmount(items[slot].getAmount() - taken);
                    amount -= taken;
                    if (items[slot].getAmount() == 0) {
                        items[slot] = null;
                    }
                }
            }
            if (amount > 0) {
                ItemStack rest = new ItemStack(remove[i]);
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }
}
