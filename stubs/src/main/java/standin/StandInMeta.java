// The stand-in server's item meta: a name and lore for every item, a colour for leather armour and a profile
// for skulls, as CraftBukkit 1.8 keeps them.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class StandInMeta implements ItemMeta, Cloneable {
    private String displayName;
    private List<String> lore;

    /** A new meta of the material's kind; AIR has none. */
    public static StandInMeta of(Material type) {
        switch (type) {
        case AIR:
            return null;
        // A leather helmet is not listed, so it gets a plain meta without a colour. Books, potions
        // and other kinds also get a plain meta. CraftBukkit gives the helmet leather armour meta
        // and each of those kinds its own meta type.
        case LEATHER_CHESTPLATE:
        case LEATHER_LEGGINGS:
        case LEATHER_BOOTS:
            return new Leather();
        case SKULL_ITEM:
            return new Skull();
        default:
            return new StandInMeta();
        }
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasDisplayName() {
        // An empty name counts as a name here, unlike CraftBukkit, where hasDisplayName is false
        // for it.
        return displayName != null;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    public StandInMeta copy() {
        try {
            StandInMeta copy = (StandInMeta) clone();
            copy.setLore(lore);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** What makes two metas equal, an empty lore counting as none; a meta whose state is a fresh one's is empty. */
    List<Object> state() {
        return Arrays.<Object>asList(getClass(), displayName, lore == null || lore.isEmpty() ? null : lore);
    }

    public boolean isEmpty() {
        try {
            return state().equals(getClass().newInstance().state());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StandInMeta && state().equals(((StandInMeta) o).state());
    }

    @Override
    public int hashCode() {
        return state().hashCode();
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : "name \"" + displayName + "\"") + (lore == null || lore.isEmpty() ? "" : " lore " + lore);
    }

    static class Leather extends StandInMeta implements LeatherArmorMeta {
        private Color color = Color.fromRGB(0xA06540);

        @Override
        public Color getColor() {
            return color;
        }

        @Override
        public void setColor(Color color) {
            this.color = color == null ? Color.fromRGB(0xA06540) : color;
        }

        @Override
        List<Object> state() {
            List<Object> state = new ArrayList<Object>(super.state());
            state.add(color);
            return state;
        }

        @Override
        public String toString() {
            return super.toString() + " colour " + color;
        }
    }

    static class Skull extends StandInMeta implements SkullMeta {
        private GameProfile profile;

        /** The profile's id, name and textures, or null. */
        String owner() {
            if (profile == null) {
                return null;
            }
            StringBuilder owner = new StringBuilder(profile.getId() + (profile.getName() == null ? "" : " " + profile.getName()));
            for (Property texture : profile.getProperties().get("textures")) {
                owner.append(" texture ").append(texture.getValue());
            }
            return owner.toString();
        }

        @Override
        List<Object> state() {
            List<Object> state = new ArrayList<Object>(super.state());
            state.add(owner());
            return state;
        }

        @Override
        public String toString() {
            return super.toString() + (profile == null ? "" : " head " + owner());
        }
    }
}
