// Stand-in for org.bukkit.potion.PotionEffectType (Bukkit 1.8.8 API): the 1.8 effects, found by name.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class PotionEffectType {
    private static final String NAMES = "SPEED SLOW FAST_DIGGING SLOW_DIGGING INCREASE_DAMAGE HEAL HARM JUMP CONFUSION"
            + " REGENERATION DAMAGE_RESISTANCE FIRE_RESISTANCE WATER_BREATHING INVISIBILITY BLINDNESS NIGHT_VISION HUNGER"
            + " WEAKNESS POISON WITHER HEALTH_BOOST ABSORPTION SATURATION";
    private static final Map<String, PotionEffectType> BY_NAME = new HashMap<String, PotionEffectType>();

    static {
        for (final String name : NAMES.split(" ")) {
            BY_NAME.put(name, new PotionEffectType() {
                @Override
                public String getName() {
                    return name;
                }
            });
        }
    }

    public abstract String getName();

    /** Null for a name that is not a 1.8 effect. */
    public static PotionEffectType getByName(String name) {
        // A null name throws NullPointerException here, unlike Bukkit, which throws
        // IllegalArgumentException.
        return BY_NAME.get(name.toUpperCase(Locale.ENGLISH));
    }
}
