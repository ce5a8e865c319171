// Stand-in for org.bukkit.inventory.ItemStack (Bukkit 1.8.8 API): its meta is read and stored as copies.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private final short durability;
    private StandInMeta meta;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.durability);
        this.meta = stack.meta == null ? null : stack.meta.copy();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    /** A copy of the meta, or a fresh one of the material's kind; AIR has none. */
    public ItemMeta getItemMeta() {
        return meta != null ? meta.copy() : StandInMeta.of(type);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : ((StandInMeta) itemMeta).copy();
        return true;
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    /** Same type, damage and meta; the amount may differ. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && stack.type == type && stack.durability == durability
                && Objects.equals(hasItemMeta() ? meta : null, stack.hasItemMeta() ? stack.meta : null);
    }
}
