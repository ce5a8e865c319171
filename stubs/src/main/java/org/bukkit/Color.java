// Stand-in for org.bukkit.Color (Bukkit 1.8.8 API): an RGB colour.
package org.bukkit;

public final class Color {
    public static final Color BLACK = fromRGB(0x000000);
    public static final Color GRAY = fromRGB(0x808080);
    public static final Color GREEN = fromRGB(0x008000);
    public static final Color PURPLE = fromRGB(0x800080);
    public static final Color RED = fromRGB(0xFF0000);
    public static final Color YELLOW = fromRGB(0xFFFF00);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    public static Color fromRGB(int rgb) {
        // Drops bits above 24 silently; Bukkit's fromRGB throws IllegalArgumentException for them.
        return new Color(rgb & 0xFFFFFF);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public String toString() {
        return String.format("#%06X", rgb);
    }
}
