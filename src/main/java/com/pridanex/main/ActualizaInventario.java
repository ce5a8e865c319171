/*
 * Builds and refreshes the plugin's chest menus. updateinv draws a framed 45-slot menu titled
 * LostSuits with four heads, and ejecutarinv repeats that each second until the player leaves the
 * menu. TrajesInv opens a separate 54-slot Suits menu for one suit, with its head, dyed leather
 * armor and an optional bow from Herramientas. Through CabezasMenuTrajes it also adds
 * previous/next heads and an info block filled from the config. The static Main and the static
 * lore list are shared by all instances and static methods, so lore is cleared before each item
 * that uses it.
 */
package com.pridanex.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Metodo para actualizar el menu cada 1 segundo
 */
public class ActualizaInventario {

    /**
     * Static, because the static menu builders read the config through it; each constructor call
     * overwrites it.
     */
    private static Main m;

    public ActualizaInventario(Main main) {

        ActualizaInventario.m = main;

    }

    /**
     * Id of the repeating task scheduled by ejecutarinv on this instance; the task reads it to
     * cancel itself.
     */
    private int taskID;

    /**
     * Shared by Herramientas, TrajesInv and CabezasMenuTrajes, each of which clears it before
     * filling it.
     */
    static List<String> lore = new ArrayList<String>();

    /**
     * Schedules updateinv on the main thread, first at once and then every 20 ticks (one second).
     * The task keeps running while updateinv returns true and cancels itself on the first false,
     * such as when the LostSuits menu is no longer open or an error was caught. jugador is final
     * so the anonymous Runnable can use it.
     */
    public void ejecutarinv(final Player jugador) {
        try{

            BukkitScheduler schedule = Bukkit.getServer().getScheduler();
            taskID = schedule.scheduleSyncRepeatingTask(m, new Runnable() {

                @Override
                public void run() {

                    try {
                        boolean actualizar = updateinv(jugador);
                        if (actualizar) {
                            return;
                        }
                        //La tarea se cancelará cuando no esté abierto el inventario
                        Bukkit.getScheduler().cancelTask(taskID);
                    } catch (Exception ex) {
                        System.err.println(ex);
                    }

                }

            }, 0L, 20L);


        } catch (Exception ex) {
            System.err.println(ex);
        }

    }

    /**
     * Recognises the menu by its top-inventory title with colors stripped, so only an open
     * LostSuits menu is drawn; any other open view returns false. Each call writes the same items
     * to the same slots, so repeated calls from the timer leave the layout unchanged.
     */
    public boolean updateinv(Player jugador){
        try{
            String menuTitle = ChatColor.translateAlternateColorCodes('&', "&bLostSuits");
            String plainTitle = ChatColor.stripColor(menuTitle);

            Inventory inv = jugador.getOpenInventory().getTopInventory();
            if (inv != null && ChatColor.stripColor(inv.getName()).equals(plainTitle)) {
                //Items a colocar
                ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
                // Pane with damage value 7 and a one-space name, used as the frame filler.
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(" ");
                item.setItemMeta(meta);
                // Items a colocar

                for (int i = 0; i < 9; i++) {
                    inv.setItem(i, item);
                }
                for (int i = 36; i < 45; i++) {
                    inv.setItem(i, item);
                }
                // Together with the two row loops, which fill slots 0-8 and 36-44, these fill
                // columns 0 and 8 of rows 1 to 3. That leaves 10-16, 19-25 and 28-34 open inside
                // the frame.
                inv.setItem(9, item);
                inv.setItem(18, item);
                inv.setItem(27, item);
                inv.setItem(17, item);
                inv.setItem(26, item);
                inv.setItem(35, item);

                //Heroes menu cabezas
                InvSkull(inv);

                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            System.err.println(ex);
            return false;
        }

    }

    /**
     * Places in slot 24 a bow whose name comes from nombrearco, with its & codes translated, and
     * one fixed lore line. Prints the exception and returns false if any step fails.
     */
    public static boolean Herramientas(String nombrearco, Inventory inv){

        try{

            lore.clear();
            lore.add("Bow enabled to teleport as far as you can.");

            ItemStack item = new ItemStack(Material.BOW, 1);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombrearco));
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(24, item);

            return true;

        }catch(Exception ex){

            System.err.println(ex);
            return false;
        }

    }

    /* Td menu de trajes */
    public static boolean TrajesInv(Player jugador, Color colorpechera, Color colorpantalones, Color colorzapatos, String idcabeza, String texturacabeza, String nombrecabeza, String nombrepechera, String nombrepantalones, String nombrezapatos, String loretraje, int pos) {

        // Opens a new 54-slot Suits menu for jugador and lays out one suit: the frame, the head in
        // slot 13, chestplate 22, leggings 31 and boots 40, plus the bow when pos is 21. The head
        // name decides which suit-N config block supplies the name and effects for the info block.
        // A name matching none of the four leaves slots 48 to 50 empty. Any exception is printed
        // and false returned, possibly with the menu half filled.
        try{

            Inventory inv = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', "&bSuits"));
            jugador.openInventory(inv);

            // This menu's frame uses damage value 13, unlike the value 7 of the LostSuits menu.
            ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 13);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(" ");
            item.setItemMeta(meta);

            for (int i = 0; i < 9; i++) {
                inv.setItem(i, item);
            }
            // Bottom row from 45 up to 52; the side slots set below are 9, 18, 27, 36 on the left
            // and 17, 26, 35 on the right.
            for (int i = 45; i < 53; i++) {
                inv.setItem(i, item);
            }

            inv.setItem(9, item);
            inv.setItem(18, item);

            inv.setItem(17, item);
            inv.setItem(26, item);

            inv.setItem(27, item);
            inv.setItem(35, item);

            inv.setItem(36, item);
            inv.setItem(45, item);

            /* Skull trajes menu */
            lore.clear();
            lore.add(ChatColor.translateAlternateColorCodes('&', loretraje));
            // Skull with damage value 3, passed to Utilidades.getCabeza with idcabeza and
            // texturacabeza; the stack it returns is the one placed in slot 13.
            ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            ItemMeta metaskull = skull.getItemMeta();
            metaskull.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombrecabeza));
            metaskull.setLore(lore);
            skull.setItemMeta(metaskull);
            skull = Utilidades.getCabeza(skull, idcabeza, texturacabeza);
            inv.setItem(13, skull);

            //Items de trajes menu

            item = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
            // The cast relies on the stack being leather armor, which holds for all three pieces
            // built here; setColor dyes each with the color passed in.
            LeatherArmorMeta pecheracolor = (LeatherArmorMeta) item.getItemMeta();
            pecheracolor.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombrepechera));
            pecheracolor.setColor(colorpechera);
            item.setItemMeta(pecheracolor);
            inv.setItem(22, item);

            item = new ItemStack(Material.LEATHER_LEGGINGS, 1);
            LeatherArmorMeta pantalonescolor = (LeatherArmorMeta) item.getItemMeta();
            pantalonescolor.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombrepantalones));
            pantalonescolor.setColor(colorpantalones);
            item.setItemMeta(pantalonescolor);
            inv.setItem(31, item);

            item = new ItemStack(Material.LEATHER_BOOTS, 1);
            LeatherArmorMeta zapatoscolor = (LeatherArmorMeta) item.getItemMeta();
            zapatoscolor.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombrezapatos));
            zapatoscolor.setColor(colorzapatos);
            item.setItemMeta(zapatoscolor);
            inv.setItem(40, item);

            // Suit 2, at slot 21 of the first menu, comes with its teleport bow.
            if (pos == 21) {
                Herramientas("&8!AntiHero-Bow!", inv);
            }

            String suitname = "";
            String effect1 = "";
            String effect2 = "";
            String effect3 = "";
            String effect4 = "";

            // nombrecabeza is compared raw with the config head-name, without color translation,
            // so both must carry the same & codes; the same check repeats for suits 1 to 4.
            if (nombrecabeza.equalsIgnoreCase(m.getConfig().getString("suit-1.head-name"))) {

                suitname = m.getConfig().getString("suit-1.suit-name");
                effect1 = "";
                effect2 = "";
                effect3 = "";
                effect4 = "";
                // Reads the first four entries; an effect with no entry stays empty.
                for (int i = 0; i < m.getConfig().getStringList("suit-1.effects").size(); i++) {
                    // Each pass rewrites effect1. With 3 entries, i=0 sets effect1, i=1 sets
                    // effect2, i=2 sets effect3, and effect4 keeps its empty start.
                    effect1 = m.getConfig().getStringList("suit-1.effects").get(0).toString();
                    if (i >= 1) effect2 = m.getConfig().getStringList("suit-1.effects").get(1).toString();
                    if (i >= 2) effect3 = m.getConfig().getStringList("suit-1.effects").get(2).toString();
                    if (i >= 3) effect4 = m.getConfig().getStringList("suit-1.effects").get(3).toString();
                }

                // item is the boots stack here, but CabezasMenuTrajes replaces that parameter
                // before using it, so only inv and the texts matter.
                CabezasMenuTrajes(item, inv, suitname, effect1, effect2, effect3, effect4);
            }

            if (nombrecabeza.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name"))) {

                suitname = m.getConfig().getString("suit-2.suit-name");
                effect1 = "";
                effect2 = "";
                effect3 = "";
                effect4 = "";
                for (int i = 0; i < m.getConfig().getStringList("suit-2.effects").size(); i++) {
                    effect1 = m.getConfig().getStringList("suit-2.effects").get(0).toString();
                    if (i >= 1) effect2 = m.getConfig().getStringList("suit-2.effects").get(1).toString();
                    if (i >= 2) effect3 = m.getConfig().getStringList("suit-2.effects").get(2).toString();
                    if (i >= 3) effect4 = m.getConfig().getStringList("suit-2.effects").get(3).toString();
                }

                CabezasMenuTrajes(item, inv, suitname, effect1, effect2, effect3, effect4);
            }

            if (nombrecabeza.equalsIgnoreCase(m.getConfig().getString("suit-3.head-name"))) {

                suitname = m.getConfig().getString("suit-3.suit-name");
                effect1 = "";
                effect2 = "";
                effect3 = "";
                effect4 = "";
                for (int i = 0; i < m.getConfig().getStringList("suit-3.effects").size(); i++) {
                    effect1 = m.getConfig().getStringList("suit-3.effects").get(0).toString();
                    if (i >= 1) effect2 = m.getConfig().getStringList("suit-3.effects").get(1).toString();
                    if (i >= 2) effect3 = m.getConfig().getStringList("suit-3.effects").get(2).toString();
                    if (i >= 3) effect4 = m.getConfig().getStringList("suit-3.effects").get(3).toString();
                }

                CabezasMenuTrajes(item, inv, suitname, effect1, effect2, effect3, effect4);
            }

            if (nombrecabeza.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name"))) {

                suitname = m.getConfig().getString("suit-4.suit-name");
                effect1 = "";
                effect2 = "";
                effect3 = "";
                effect4 = "";
                for (int i = 0; i < m.getConfig().getStringList("suit-4.effects").size(); i++) {
                    effect1 = m.getConfig().getStringList("suit-4.effects").get(0).toString();
                    if (i >= 1) effect2 = m.getConfig().getStringList("suit-4.effects").get(1).toString();
                    if (i >= 2) effect3 = m.getConfig().getStringList("suit-4.effects").get(2).toString();
                    if (i >= 3) effect4 = m.getConfig().getStringList("suit-4.effects").get(3).toString();
                }

                CabezasMenuTrajes(item, inv, suitname, effect1, effect2, effect3, effect4);

            }

            return true;

        }catch(Exception ex){

            System.err.println(ex);
            return false;
        }

    }

    /* Cabezas menu*/
    public static void CabezasMenuTrajes(ItemStack item, Inventory inv, String suitname, String effect1, String effect2, String effect3, String effect4){

        // Fills slots 48 and 50 with heads named from the previous-suit and next-suit config
        // texts. Slot 49 gets a redstone block titled INFO whose lore is the suit-menu-info lines
        // with placeholders filled. The shared lore is cleared first and last, so the navigation
        // heads get empty lore and the next user starts from an empty list.
        lore.clear();
        item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemMeta flechas = item.getItemMeta();
        flechas.setDisplayName(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("previous-suit")));
        flechas.setLore(lore);
        item.setItemMeta(flechas);
        item = Utilidades.getCabeza(item, "4a5ab2dd-7d77-4f49-8503-c01b02062f34", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMWMwNjQ2YTI4YjQ1MWRhNzQzOTRlNjk4YjA0ZmFjOTM1YmExOTc1ZjQyODI5MDY3YTBmYmZlZDE4MWEzNjU5NCJ9fX0=");
        inv.setItem(48, item);

        lore.clear();
        // The same meta object, renamed, is reused for the next-suit head in slot 50.
        flechas.setDisplayName(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("next-suit")));
        flechas.setLore(lore);
        item.setItemMeta(flechas);
        item = Utilidades.getCabeza(item, "b338c13a-67e2-4979-b175-3cfb915dc112", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDYzNjgyZjE5ZGU0OTZjYjNjMzE0ZDYyOWQzZmMxZjQyNWU2NjAyNTI4MmQyY2U4YTFmMGUyMjQ3NmMwMWMwNCJ9fX0=");
        inv.setItem(50, item);

        lore.clear();
        for (int i = 0; i < m.getConfig().getStringList("suit-menu-info").size(); i++) {
            // Each placeholder is replaced literally before & codes are translated, e.g. "&7Suit:
            // <suitname>" with suit name "Tank" becomes "§7Suit: Tank".
            lore.add(ChatColor.translateAlternateColorCodes('&', m.getConfig().getStringList("suit-menu-info").get(i).replace("<suitname>", suitname).replace("<effect1>", effect1).replace("<effect2>", effect2).replace("<effect3>", effect3).replace("<effect4>", effect4)));
        }

        item = new ItemStack(Material.REDSTONE_BLOCK, 1);
        flechas = item.getItemMeta();
        flechas.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6INFO"));
        flechas.setLore(lore);
        item.setItemMeta(flechas);

        inv.setItem(49, item);

        lore.clear();

    }

    /**
     * Places the four heads of the LostSuits menu in slots 20 to 23, reusing one meta renamed for
     * each, with slot 21 holding the AntiHero head. The local lore list, which hides the static
     * one, gives every head the same right-click hint.
     */
    public boolean InvSkull(Inventory inv) {
        List<String> lore = new ArrayList<String>();

        lore.add(ChatColor.translateAlternateColorCodes('&', "&cClick derecho para ver el traje"));
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        ItemMeta metaskull = skull.getItemMeta();
        metaskull.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&k!&aHulk&6&k!"));
        metaskull.setLore(lore);
        skull.setItemMeta(metaskull);
        skull = Utilidades.getCabeza(skull, "63300c21-55e4-41ce-80b9-cdc3cc184818", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmJhM2U2MmM1ODEwYTU2N2MyNjU0ZGFmN2FlMTM3NjVlN2JjOTY0ZTRmZjEyNGE5YWE2NjA4MDI2NTU0YjdhIn19fQ");
        inv.setItem(20, skull);

        metaskull.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&k!&8AntiHero&6&k!"));
        metaskull.setLore(lore);
        skull.setItemMeta(metaskull);
        skull = Utilidades.getCabeza(skull, "cd445d8e-4a73-4bf5-b3c0-8d88e2061a1e", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODdiNzgyZDE2NDE2NTM4YmM2ODE0ZDZmN2ZmNzY0MmZjZGE3MWExNzMzMGRiZmI0ZTc2MzI1Mzk1MzZjMGIzIn19fQ");
        inv.setItem(21, skull);

        metaskull.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&k!&7IronMan&6&k!"));
        metaskull.setLore(lore);
        skull.setItemMeta(metaskull);
        skull = Utilidades.getCabeza(skull, "b0ab815c-0a0f-4eba-876c-c6f7962b7dc7", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjUyY2E5NzgzNGUwMTQ1ODY5MWM5MDU0NDU3ODZkMTI2MmQ4NDM2NjNkNjEyOGYzYmMwYzUzMTliOGE2OWU0In19fQ");
        inv.setItem(22, skull);

        metaskull.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&k!&9Thor&6&k!"));
        metaskull.setLore(lore);
        skull.setItemMeta(metaskull);
        skull = Utilidades.getCabeza(skull, "7529b65e-a551-4f43-90d3-7f38318953f6", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmE5ZjgzMzI5YTJlNDc1YTc1MzM1YjM5NDlhYTRkMDU0ZjlkZTQxM2JmYjI4YWE2MGRlMmU1MjU5ZWNhYWQxIn19fQ");
        inv.setItem(23, skull);

        return true;
    }
}
