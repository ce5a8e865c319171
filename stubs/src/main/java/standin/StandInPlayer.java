// The stand-in server's one player: its inventory and view, effects, place and permissions (all but the denied).
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class StandInPlayer extends StandInEntity implements Player {
    private final StandInServer server;
    private final String name;
    private final StandInPlayerInventory inventory = new StandInPlayerInventory();
    private final InventoryView crafting = new StandInView(new StandInInventory("container.crafting", 5), this);
    private final Set<String> denied = new HashSet<String>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private InventoryView view = crafting;

    public StandInPlayer(StandInServer server, String name, Location location) {
        super(location);
        this.server = server;
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return !denied.contains(permission);
    }

    public void setPermission(String permission, boolean value) {
        if (value) {
            denied.remove(permission);
        } else {
            denied.add(permission);
        }
    }

    @Override
    public StandInPlayerInventory getInventory() {
        return inventory;
    }

    /** Closes an opened inventory first, as a server does. */
    @Override
    public InventoryView openInventory(Inventory top) {
        if (view != crafting) {
            closeInventory();
        }
        view = new StandInView(top, this);
        return view;
    }

    @Override
    public InventoryView getOpenInventory() {
        return view;
    }

    @Override
    public void closeInventory() {
        InventoryView closed = view;
        view = crafting;
        server.callEvent(new InventoryCloseEvent(closed));
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
        return held != null ? held : new ItemStack(Material.AIR, 0);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // An effect of a type that is already active replaces the old one, and the call returns
        // true. CraftBukkit instead keeps the old effect and returns false unless the add is
        // forced.
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    /** One tick off every effect; an effect that runs out goes. */
    void tick() {
        for (PotionEffect effect : getActivePotionEffects()) {
            if (effect.getDuration() <= 1) {
                effects.remove(effect.getType());
            } else {
                effects.put(effect.getType(), new PotionEffect(effect.getType(), effect.getDuration() - 1, effect.getAmplifier()));
            }
        }
    }

    @Override
    public Vector getVelocity() {
        // The velocity is always zero here, unlike CraftBukkit, which gives the player's current
        // motion.
        return new Vector(0, 0, 0);
    }
}
