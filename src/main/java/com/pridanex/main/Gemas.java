/*
 * Runs a gem currency for suit effects. Gems are double-plant items named "[LS]Gems" with a fixed
 * lore line, and they are given and taken one at a time. verificaGemas finds the first gem slot by
 * its colour-stripped name and counts every matching stack in the 36 main slots. It then asks
 * InventarioEvent to apply the armour effect, removes half the gems, and puts the player on a
 * static cooldown list that a delayed task clears when the effect ends.
 */
package com.pridanex.main;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gemas {
	
	private Main m;
	/**
	 * Holds the players whose effect is running; it is shared by all instances and emptied only by
	 * the task scheduled in verificaGemas.
	 */
	private static ArrayList<Player> cooldown = new ArrayList<Player>();
	
	public Gemas(Main m) {
		this.m = m;
		
	}
	
	public static void ObtenerGemas(Player p, int cantidad) {
		ArrayList<String> lore = new ArrayList<String>();
		ItemStack is = new ItemStack(Material.DOUBLE_PLANT, 1);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&f" + "[&6" + "LS" + "&f]" + "&a" + "Gems"));
		lore.add("Gems to get effects on suits");
		// Adds the same one-item stack cantidad times, so 5 gives five gems, which the inventory
		// merges into stacks.
		for (int i = 0; i < cantidad; i++) {
		im.setLore(lore);
		is.setItemMeta(im);
		p.getInventory().addItem(is);
		}
		
	}
	
	public static void DescontarGemas(Player p, int cantidad) {
		ArrayList<String> lore = new ArrayList<String>();
		ItemStack is = new ItemStack(Material.DOUBLE_PLANT, 1);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&f" + "[&6" + "LS" + "&f]" + "&a" + "Gems"));
		lore.add("Gems to get effects on suits");
		for (int i = 0; i < cantidad; i++) {
		im.setLore(lore);
		is.setItemMeta(im);
		// Removes one gem per pass; when the player holds fewer than cantidad, the remaining
		// passes remove nothing.
		p.getInventory().removeItem(is);
		}
		
	}
	
	
	public static int getCantidad(Player player, ItemStack item) {

	    if (item == null) {
	       return 0;
	   }   

	    int amount = 0;

	    // Slots 0 to 35 are the hotbar and main storage, so armour slots are not counted;
	    // isSimilar ignores stack size, so each matching stack adds its full amount.
	    for (int i = 0; i < 36; i++) {

	       ItemStack slot = player.getInventory().getItem(i);

	       if (slot != null && slot.isSimilar(item)) {
	          amount += slot.getAmount();
	       }
	   }   
	    
	    return amount;
	}

	
	public int getGemaSeconds(Player player) {
		String name = "";
		int timeseconds = 0;
		
		
		
		int size = player.getInventory().getContents().length;
		for (int i = 0; i < size; i++) {
			
			name = player.getInventory().getItem(i) == null ? null : player.getInventory().getItem(i).getItemMeta().getDisplayName();
			if (name != null) {
				player.sendMessage("Paso aqui 3");
				if (ChatColor.stripColor(name).equalsIgnoreCase("[LS]Gems")) {
					player.sendMessage("Paso aqui 4");
					ItemStack gema = player.getInventory().getItem(i);
					
					int total = getCantidad(player, gema);
					int time = total / 2;
					// For example, 2000 gems give 1000 - 660 = 340, and any total under 1322 gives
					// a negative result.
					timeseconds = time - 660;
					return timeseconds;
				}
			}
			
		}
		return timeseconds;
		
	}
	
	public static void verificaGemas(final Player player, Main m) {

		
		try {
		
		if (cooldown.contains(player)) {
			player.sendMessage(m.getConfig().getString("effect-activate.during-the-effect").replace("&", "§"));
		} else if(!cooldown.contains(player)) {
			
			int time = 0;
			int total = 0;
			int total2 = 0;

			int size = player.getInventory().getContents().length;
			
			String name = "";
			for (int i = 0; i < size; i++) {
				
				if (player.getInventory().getItem(i) != null) {
					name = player.getInventory().getItem(i).getItemMeta().getDisplayName();
					
					if (name == null) {
						name = "";
					} else if (ChatColor.stripColor(name).equalsIgnoreCase("[LS]Gems")) {
						
						ItemStack gema = player.getInventory().getItem(i);
						total = getCantidad(player, gema);
						break;
					}
					
				}
				
				
			}
			// For example, 25 gems give total2 = 12 gems spent and time = 72 seconds, passed on as
			// 1440 ticks; fewer than 10 gems only sends the without-gems message.
			if (total >= 10) {
				total2 = total / 2;
				time = total2 * 6;
				
				ItemStack[] playerArmor = player.getInventory().getArmorContents();
				InventarioEvent iv = new InventarioEvent(m);
				if(iv.VerificarArmor(playerArmor, player, time * 20, m)) {
					
					// Gems are spent only after VerificarArmor reports success, so a failed armour
					// check costs nothing.
					DescontarGemas(player, total2);
					
					player.sendMessage(m.getConfig().getString("effect-activate.message").replace("&", "§").replaceAll("<time>", String.valueOf(time)));
					
					cooldown.add(player);
					// After time*20 ticks, at 20 per second, the task sends the end message and
					// lifts the cooldown.
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(m, new Runnable() {
						@Override
						public void run() {
							player.sendMessage(m.getConfig().getString("effect-activate.finished-effects").replace("&", "§"));

							cooldown.remove(player);
						}
					}, time * 20);
					
					
				} else {
					player.sendMessage(m.getConfig().getString("error-message.no-suit-on").replace("&", "§"));
				}
			
				
			} else {
				player .sendMessage(m.getConfig().getString("effect-activate.without-gems").replace("&", "§"));
			}

		}
		
		
		
	} catch (Exception e) {
		// Any exception above is only printed to stderr, and the method ends without sending
		// further messages.
		System.err.print(e);
	}
	}
	
}
