/*
 * Teleports a player to where their arrow lands. This happens only when the player wears the full
 * suit whose piece names are set under suit-2 in the config and holds a bow named !AntiHero-Bow!.
 * onHit filters arrow hits shot by players and asks VerificarArmorAntiHeroeArco to match the worn
 * armor. It then walks the blocks ahead of the arrow to find the landing block. The only state is
 * the Main instance, used to read the config.
 */
package com.pridanex.events;

import com.pridanex.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.BlockIterator;

public class ArrowEvent implements Listener {

    /**
     * Plugin instance given to the constructor; onHit hands it to the armor check for config
     * reads.
     */
    private final Main m;

    public ArrowEvent(Main main) {
        this.m = main;
    }

    /**
     * Returns true only when the helmet, chestplate, leggings and boots each have amount 1 and a
     * display name, and each name equals its suit-2 config name, ignoring case. Indices follow
     * Bukkit's armor array order: 0 boots, 1 leggings, 2 chestplate, 3 helmet.
     */
    public boolean VerificarArmorAntiHeroeArco(ItemStack playerArmor[], Player p, Main m) {

        String head = "";

        String pechera = "";

        String pantalones = "";

        String botas = "";

        boolean flag = false;
        boolean flagnormal = false;


        // The names are read only if at least one of the chestplate, leggings or boots is leather;
        // otherwise false is returned at once.
        if (playerArmor[2].getType() == Material.LEATHER_CHESTPLATE ||
                playerArmor[1].getType() == Material.LEATHER_LEGGINGS ||
                playerArmor[0].getType() == Material.LEATHER_BOOTS) {

            // A piece whose amount is not 1 leaves its name unset, while a piece with no display
            // name sets flagnormal, which fails the whole match.
            if (playerArmor[3].getAmount() == 1) {
                if (playerArmor[3].getItemMeta().hasDisplayName()) {
                    head = (playerArmor[3].getItemMeta().getDisplayName());

                } else {
                    flagnormal = true;

                }
            }
            if (playerArmor[2].getAmount() == 1) {
                if (playerArmor[2].getItemMeta().hasDisplayName()) {
                    pechera = (playerArmor[2].getItemMeta().getDisplayName());

                } else {
                    flagnormal = true;

                }
            }
            if (playerArmor[1].getAmount() == 1) {
                if (playerArmor[1].getItemMeta().hasDisplayName()) {
                    pantalones = (playerArmor[1].getItemMeta().getDisplayName());

                } else {
                    flagnormal = true;
                }
            }
            if (playerArmor[0].getAmount() == 1) {
                if (playerArmor[0].getItemMeta().hasDisplayName()) {
                    botas = (playerArmor[0].getItemMeta().getDisplayName());

                } else {
                    flagnormal = true;
                }
            }


            // Config names use & for color codes, and every & is swapped for § so they compare
            // with colored display names, e.g. "&8AntiHero" becomes "§8AntiHero".
            if (!flagnormal && head.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name").replace("&", "§")) && pechera.equalsIgnoreCase(m.getConfig().getString("suit-2.chestplate-name").replace("&", "§")) &&
                    pantalones.equalsIgnoreCase(m.getConfig().getString("suit-2.leggings-name").replace("&", "§")) && botas.equalsIgnoreCase(m.getConfig().getString("suit-2.boots-name").replace("&", "§"))) {

                flag = true;
                return flag;
            } else {
                return flag;

            }
        }
        return flag;

    }

    /**
     * Runs for every projectile hit; only arrows shot by a player go further, and the teleport
     * needs both the suit match and the named bow.
     */
    @EventHandler
    public void onHit(ProjectileHitEvent event) {

        if (event.getEntity() instanceof Arrow) {

            if (event.getEntity().getShooter() instanceof Player) {

                Player p = (Player) event.getEntity().getShooter();
                ItemStack playerArmor[] = p.getInventory().getArmorContents();

                if (VerificarArmorAntiHeroeArco(playerArmor, p, m)) {

                    Entity entity = event.getEntity();

                    // Scans up to 4 blocks from the arrow's position along its unit direction of
                    // flight, with no height offset, since the arrow's own position may still lie
                    // in air in front of the block it struck.
                    BlockIterator iterator = new BlockIterator(entity.getWorld(), entity.getLocation().toVector(), entity.getVelocity().normalize(), 0.0D, 4);
                    Block hitBlock = null;
                    // Stops at the first block whose type id is non-zero; if none is met within
                    // range, hitBlock keeps the last block visited.
                    while (iterator.hasNext()) {
                        hitBlock = iterator.next();
                        if (hitBlock.getTypeId() != 0) {
                            break;
                        }
                    }

                    /* Travesía antihéroe */
                    // An empty hand has no meta and an unnamed item no name; neither is the bow.
                    String arco = p.getItemInHand().getItemMeta() == null ? null : p.getItemInHand().getItemMeta().getDisplayName();
                    // Color codes are stripped and case is ignored, so the bow named
                    // "&8!AntiHero-Bow!" in the suits menu matches.
                    if (arco != null && ChatColor.stripColor(arco).equalsIgnoreCase("!AntiHero-Bow!")) {

                        // These are the struck block's corner coordinates, and Y plus 1 puts the
                        // player on top: block (10, 64, -5) gives (10, 65, -5). The player's yaw
                        // and pitch are kept but cut to whole degrees.
                        int tpX = (int) hitBlock.getLocation().getX();
                        int tpY = (int) hitBlock.getLocation().getY();
                        int tpZ = (int) hitBlock.getLocation().getZ();
                        int tpyaw = (int) p.getLocation().getYaw();
                        int tppitch = (int) p.getLocation().getPitch();
                        Location loc = new Location(p.getWorld(), tpX, tpY + 1, tpZ, tpyaw, tppitch);
                        p.teleport(loc);
                    }
                    /* Travesía antihéroe */


                }
            }
        }
    }
}
