// Stand-in for org.bukkit.Material (Bukkit 1.8.8 API): the materials the plug-in and the stand-in use.
package org.bukkit;

public enum Material {
    AIR(0), STONE(64), REDSTONE_BLOCK(64), STAINED_GLASS_PANE(64), DOUBLE_PLANT(64),
    BOW(1), LEATHER_CHESTPLATE(1), LEATHER_LEGGINGS(1), LEATHER_BOOTS(1), SKULL_ITEM(64);

    private final int maxStack;

    Material(int maxStack) {
        this.maxStack = maxStack;
    }

    public int getMaxStackSize() {
        return maxStack;
    }
}
