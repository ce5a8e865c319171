/*
 * Handles the plugin's commands for players only. lsreload reloads the config, lostsuits opens and
 * draws the LostSuits menu, and ls runs the getgem, activate and help subcommands. Each action
 * checks its own permission and otherwise sends the config's no-permission text. Config texts use
 * & codes, turned into § before sending.
 */
package com.pridanex.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Commands implements CommandExecutor {

    private final Main m;

    public Commands(Main main) {

        this.m = main;

    }

    /**
     * Branches on the label as typed, so any label other than these three does nothing. Every path
     * returns true, so Bukkit never prints the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Read before any reload, so the no-permission texts come from the config as it was loaded
        // at that moment.
        FileConfiguration config = m.getConfig();

        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use the plugin [LostSuits]");
            return true;
        }


        if (label.equalsIgnoreCase("lsreload")) {
            if (sender.hasPermission("lostsuitsadmin.reload")) {
                m.reloadConfig();
                // Reloads from disk first, then writes the bundled default file only if none
                // exists; the success text is read from the fresh config.
                m.saveDefaultConfig();
                sender.sendMessage(m.getConfig().getString("lsreload").replace("&", "§"));
            } else {
                sender.sendMessage(config.getString("error-message.nopermission").replace("&", "§"));
            }
            return true;
        }


        if (label.equalsIgnoreCase("lostsuits")) {

            if (sender.hasPermission("lostsuits.open")) {

                Player jugador = (Player) sender;

                Inventory inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&', "&bLostSuits"));
                jugador.openInventory(inv);

                ActualizaInventario ac = new ActualizaInventario(m);
                // Draws the menu once; the one-second refresh of ejecutarinv is not started here.
                ac.updateinv(jugador);

            } else {
                sender.sendMessage(config.getString("error-message.nopermission").replace("&", "§"));
            }
            return true;
        }

        if (label.equalsIgnoreCase("ls")) {

            Player jugador = (Player) sender;
            String cant;

            //ls getgem <cantidad> | ls activate | ls help
            if (args.length > 0) {
                String subcommand = args[0];
                if (subcommand.equalsIgnoreCase("getgem")) {
                    if (sender.hasPermission("lostsuits.getgem")) {
                        if (args.length > 1) {
                            cant = args[1];
                            // A non-numeric amount makes Integer.valueOf throw NumberFormatException
                            // before the confirmation is sent.
                            Gemas.ObtenerGemas(jugador, Integer.valueOf(cant));
                            // <count> is replaced with the amount exactly as typed, so "+5" shows
                            // as "+5" although it parsed as 5.
                            jugador.sendMessage(m.getConfig().getString("gems.get-gems").replace("&", "§").replaceAll("<count>", cant));
                        }
                    } else {
                        sender.sendMessage(config.getString("error-message.nopermission").replace("&", "§"));
                    }
                }
                if (subcommand.equalsIgnoreCase("activate")) {
                    if (sender.hasPermission("lostsuits.activate")) {
                        Gemas.verificaGemas(jugador, m);
                    } else {
                        sender.sendMessage(config.getString("error-message.nopermission").replace("&", "§"));
                    }
                }

                if (subcommand.equalsIgnoreCase("help")) {
                    if (sender.hasPermission("lostsuits.help")) {
                        // Sends each help line in order with & turned into §; ls with no arguments
                        // or an unknown subcommand sends nothing.
                        for(int i = 0; i < m.getConfig().getStringList("help").size(); i++){
                            sender.sendMessage(config.getStringList("help").get(i).replace("&", "§"));
                        }
                    } else {
                        sender.sendMessage(config.getString("error-message.nopermission").replace("&", "§"));
                    }
                }
            }
            return true;
        }


        return true;
    }

}
