// Stand-in for org.bukkit.Material (Bukkit 1.8.8 API): the materials the plug-in and the stand-in use, with their ids.
package org.bukkit;

public enum Material {
    AIR(0, 0), STONE(1, 64), REDSTONE_BLOCK(152, 64), STAINED_GLASS_PANE(160, 64), DOUBLE_PLANT(175, 64),
    BOW(261, 1), LEATHER_CHESTPLATE(299, 1), LEATHER_LEGGINGS(300, 1), LEATHER_BOOTS(301, 1), SKULL_ITEM(397, 64);

    private final int id;
    private final int maxStack;

    Material(int id, int maxStack) {
        this.id = id;
        this.maxStack = maxStack;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
