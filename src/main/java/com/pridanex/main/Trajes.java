/*
 * Builds suit items and gives them to a player. These are a textured player head, or a leather
 * armour piece or bow chosen by a slot code. Each piece carries a "[LostSuits]" lore line, except
 * the bow, which gets a teleport description, and is followed by the configured "get-suit" message
 * with the suit name filled in.
 */
package com.pridanex.main;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Trajes {
	
	/**
	 * Plugin handle, used only to read the "get-suit" message from the config.
	 */
	private Main m;
	
	public Trajes(Main main) {
		m = main;
	}
	
	public void ObtenerCabeza (Player jugador, String idcabeza, String texturacabeza, String nombrecabeza) {
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&6" + "[" + "&aLostSuits" + "&6" + "]"));
		// Damage value 3 selects the player-head variant of the skull item.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		ItemMeta metaskull = skull.getItemMeta();
		metaskull.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombrecabeza));
		metaskull.setLore(lore);
		skull.setItemMeta(metaskull);
		// Name and lore are set before this call, so they are on the stack passed to
		// Utilidades.getCabeza; the stack it returns replaces the local one and is what the player
		// receives.
		skull = Utilidades.getCabeza(skull, idcabeza, texturacabeza);
		jugador.getInventory().addItem(skull);
		// Unlike the other pieces, the head's message uses its own display name as the suit name.
		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("get-suit").replace("<suitname>", nombrecabeza)));
	}
	
	public void ObtenerTrajes(Player jugador, int typearmor, Color colorpechera, Color colorpantalones, Color colorzapatos,
			String nombrepechera, String nombrepantalones, String nombrezapatos, String tipotraje, String extra) {
		// typearmor picks the piece: 22 for the chestplate, 24 for the bow, 31 for the leggings
		// and 40 for the boots; any other value gives nothing and sends no message.
		switch (typearmor) {
		case 22:
			ItemStack is = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			LeatherArmorMeta metaleather = (LeatherArmorMeta)is.getItemMeta();
			metaleather.setColor(colorpechera);
			// getItemMeta returns a copy, so the colour must be written back here; otherwise the
			// meta read on the next line would lack it, and setting that meta would drop the
			// colour.
			is.setItemMeta(metaleather);
			ItemMeta im = is.getItemMeta();
			// Sets the name as given, without translating & colour codes, unlike the head's name.
			im.setDisplayName(nombrepechera);
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', "&6" + "[" + "&aLostSuits" + "&6" + "]"));
			im.setLore(lore);
			is.setItemMeta(im);
			jugador.getInventory().addItem(is);
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("get-suit").replace("<suitname>", tipotraje)));
			break;
		case 24:
			ItemStack is24 = new ItemStack(Material.BOW, 1);
			ItemMeta meta = is24.getItemMeta();
			// The bow takes its name from extra and ignores the colour and piece-name arguments.
			meta.setDisplayName(extra);
			ArrayList<String> lore24 = new ArrayList<String>();
			lore24.add("Bow enabled to teleport as far as you can.");
			meta.setLore(lore24);
			is24.setItemMeta(meta);
			jugador.getInventory().addItem(is24);
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("get-suit").replace("<suitname>", tipotraje)));
			break;	
		case 31:
			ItemStack is1 = new ItemStack(Material.LEATHER_LEGGINGS, 1);
			LeatherArmorMeta metaleather1 = (LeatherArmorMeta)is1.getItemMeta();
			metaleather1.setColor(colorpantalones);
			is1.setItemMeta(metaleather1);
			ItemMeta im1 = is1.getItemMeta();
			im1.setDisplayName(nombrepantalones);
			ArrayList<String> lore1 = new ArrayList<String>();
			lore1.add(ChatColor.translateAlternateColorCodes('&', "&6" + "[" + "&aLostSuits" + "&6" + "]"));
			im1.setLore(lore1);
			is1.setItemMeta(im1);
			jugador.getInventory().addItem(is1);
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("get-suit").replace("<suitname>", tipotraje)));
			break;
		case 40:
			ItemStack is2 = new ItemStack(Material.LEATHER_BOOTS, 1);
			LeatherArmorMeta metaleather2 = (LeatherArmorMeta)is2.getItemMeta();
			metaleather2.setColor(colorzapatos);
			is2.setItemMeta(metaleather2);
			ItemMeta im2 = is2.getItemMeta();
			im2.setDisplayName(nombrezapatos);
			ArrayList<String> lore2 = new ArrayList<String>();
			lore2.add(ChatColor.translateAlternateColorCodes('&', "&6" + "[" + "&aLostSuits" + "&6" + "]"));
			im2.setLore(lore2);
			is2.setItemMeta(im2);
			jugador.getInventory().addItem(is2);
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("get-suit").replace("<suitname>", tipotraje)));
			break;

		default:
			break;
		}
		
		
	}
	
	

}
