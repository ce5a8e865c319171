/*
 * Handles clicks in two chest menus and inventory closes, and checks whether a player's worn armor
 * forms one of four suits set in the plugin config. Each menu is found by comparing its
 * color-stripped title. Each suit check reads the display names of the four armor slots and
 * compares them, ignoring case, with the suit-N head, chestplate, leggings and boots names after
 * each '&' becomes '§'. The first menu opens a suit page through ActualizaInventario.TrajesInv,
 * the suit page hands out pieces through a Trajes object and pages between suits, and
 * VerificarArmor and VerificarArmorAntiHeroe report a full match and apply its effect through
 * PotionEffects. The handlers read config through the Main given to the constructor, while the two
 * checking methods use the Main passed to them.
 */
package com.pridanex.main;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;

public class InventarioEvent implements Listener {
	/**
	 * The plugin whose config supplies every suit name, suit message and error text the handlers
	 * use.
	 */
	private Main m;

	
	/**
	 * Keeps the plugin so each handler can call getConfig when its event fires; no config value is
	 * copied into fields here.
	 */
	public InventarioEvent(Main main) {
		m = main;
	}

	/**
	 * Handles the menu titled LostSuits. Every click in it is cancelled so items stay in place. A
	 * click on slot 19 + N of the top inventory, for N from 1 to 4, opens suit N when the player
	 * has lostsuits.suitN, and otherwise sends the no-permission text.
	 */
	@EventHandler
	public void clickearInventarioMain(InventoryClickEvent event) {
		// The title is built with color codes and then stripped, so both sides compare as plain
		// text: '&bLostSuits' becomes '§bLostSuits' and then 'LostSuits', matching the menu
		// whatever color its title has.
		String menuTitle = ChatColor.translateAlternateColorCodes('&', "&bLostSuits");
		String plainTitle = ChatColor.stripColor(menuTitle);
		if (ChatColor.stripColor(event.getInventory().getName()).equals(plainTitle)) {
			// A click on an empty spot is cancelled and ends here, before the player cast and the
			// slot lookups.
			if (event.getCurrentItem() == null) {
				event.setCancelled(true);
				return;
			}
			if (event.getSlotType() == null) {
				event.setCancelled(true);
				return;
			}
			// The cancel on the next line comes before any permission check, so even clicks that
			// no switch handles cannot move items.
			Player jugador = (Player) event.getWhoClicked();
				event.setCancelled(true);
				// Only clicks inside the menu act; clicks in the player's own inventory stay
				// cancelled but do nothing more.
				if (event.getClickedInventory()
						.equals(jugador.getOpenInventory().getTopInventory())) {
					// The four permission blocks are independent and each reacts only to its own
					// slot, so a click runs at most one of them: either a suit page or the
					// no-permission message.
					if (jugador.hasPermission("lostsuits.suit1"))	{
						switch (event.getSlot()) { 
							case 20:
								// Suit 1 page: three leather colors, the fixed pair of strings for
								// this suit, the five suit-1 names from config, and 20, the slot
								// of the button that was clicked.
								ActualizaInventario.TrajesInv(jugador, Color.GREEN, Color.PURPLE, Color.GREEN,
										"63300c21-55e4-41ce-80b9-cdc3cc184818",
										"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmJhM2U2MmM1ODEwYTU2N2MyNjU0ZGFmN2FlMTM3NjVlN2JjOTY0ZTRmZjEyNGE5YWE2NjA4MDI2NTU0YjdhIn19fQ",
										m.getConfig().getString("suit-1.head-name"), m.getConfig().getString("suit-1.chestplate-name"), m.getConfig().getString("suit-1.leggings-name"), m.getConfig().getString("suit-1.boots-name"), m.getConfig().getString("suit-1.suit-name"), 20);
								// Without lostsuits.suit1, the else below sends
								// error-message.nopermission with each '&' swapped for '§' and no
								// other color handling, so '&cNo & no' becomes '§cNo § no'.
								break;
							
						}
					}
					else if (event.getSlot() == 20)
						jugador.sendMessage(m.getConfig().getString("error-message.nopermission").replace("&", "§"));
					// Same pattern as suit 1: lostsuits.suit2 guards slot 21 and passes 21 on.
					if (jugador.hasPermission("lostsuits.suit2")) {
						switch (event.getSlot()) {


							// Suit 2 uses black for all three colors and its own pair of fixed
							// strings and suit-2 config names.
							case 21:
								ActualizaInventario.TrajesInv(jugador, Color.BLACK, Color.BLACK, Color.BLACK,
										"cd445d8e-4a73-4bf5-b3c0-8d88e2061a1e",
										"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODdiNzgyZDE2NDE2NTM4YmM2ODE0ZDZmN2ZmNzY0MmZjZGE3MWExNzMzMGRiZmI0ZTc2MzI1Mzk1MzZjMGIzIn19fQ",
										m.getConfig().getString("suit-2.head-name"), m.getConfig().getString("suit-2.chestplate-name"),
										m.getConfig().getString("suit-2.leggings-name"), m.getConfig().getString("suit-2.boots-name"),
										m.getConfig().getString("suit-2.suit-name"), 21);
								break;
							
						}
					}
					else if (event.getSlot() == 21)
						jugador.sendMessage(m.getConfig().getString("error-message.nopermission").replace("&", "§"));
					// lostsuits.suit3 guards slot 22; its page gets red, red and yellow with the
					// suit-3 names.
					if (jugador.hasPermission("lostsuits.suit3")) {
						switch (event.getSlot()) {


							case 22:
								ActualizaInventario.TrajesInv(jugador, Color.RED, Color.RED, Color.YELLOW,
										"b0ab815c-0a0f-4eba-876c-c6f7962b7dc7",
										"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjUyY2E5NzgzNGUwMTQ1ODY5MWM5MDU0NDU3ODZkMTI2MmQ4NDM2NjNkNjEyOGYzYmMwYzUzMTliOGE2OWU0In19fQ",
										m.getConfig().getString("suit-3.head-name"), m.getConfig().getString("suit-3.chestplate-name"),
										m.getConfig().getString("suit-3.leggings-name"), m.getConfig().getString("suit-3.boots-name"),
										m.getConfig().getString("suit-3.suit-name"), 22);
								break;
							
						}
					}
					else if (event.getSlot() == 22)
						jugador.sendMessage(m.getConfig().getString("error-message.nopermission").replace("&", "§"));
					// lostsuits.suit4 guards slot 23, the last suit button; a click on any other
					// slot falls through all four blocks and does nothing.
					if (jugador.hasPermission("lostsuits.suit4")) {
						switch (event.getSlot()) {


							case 23:
								ActualizaInventario.TrajesInv(jugador, Color.GRAY, Color.BLACK, Color.GRAY,
										"7529b65e-a551-4f43-90d3-7f38318953f6",
										"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmE5ZjgzMzI5YTJlNDc1YTc1MzM1YjM5NDlhYTRkMDU0ZjlkZTQxM2JmYjI4YWE2MGRlMmU1MjU5ZWNhYWQxIn19fQ",
										m.getConfig().getString("suit-4.head-name"), m.getConfig().getString("suit-4.chestplate-name"),
										m.getConfig().getString("suit-4.leggings-name"), m.getConfig().getString("suit-4.boots-name"),
										m.getConfig().getString("suit-4.suit-name"), 23);
								break;
							
						}
					}
					else if (event.getSlot() == 23)
						jugador.sendMessage(m.getConfig().getString("error-message.nopermission").replace("&", "§"));

				}
			
		}
	}

	/**
	 * Runs on every inventory close. If the chestplate, leggings or boots slot holds a leather
	 * piece, it reads the names of the four worn pieces. If all four names were read, it sends the
	 * message of each suit they match and applies no effect. If a name is missing only because a
	 * slot's amount is not 1, it removes every active potion effect.
	 */
	@EventHandler
	public void closeInventario(InventoryCloseEvent event) {
		// An empty string marks a slot whose name was not read; the != tests below check whether
		// the variable still holds this same literal.
		String head = "";
		String pechera = "";
		String pantalones = "";
		String botas = "";
		try {
			// The type test needs only one leather piece among chestplate, leggings and boots; the
			// helmet's type plays no part in it.
			Player player = (Player) event.getPlayer();
			// armor contents: 0 boots, 1 leggings, 2 chestplate, 3 helmet
			ItemStack[] playerArmor = event.getPlayer().getInventory().getArmorContents();
			if (playerArmor[2].getType() == Material.LEATHER_CHESTPLATE
					|| playerArmor[1].getType() == Material.LEATHER_LEGGINGS
					|| playerArmor[0].getType() == Material.LEATHER_BOOTS) {
				// Set when a piece holding exactly one item has no display name; it stops the
				// effect removal below.
				boolean flag = false;
				// The else binds to the inner if, so a stack amount other than 1 leaves the name
				// empty without setting flag, while a single unnamed item sets flag.
				if (playerArmor[3].getAmount() == 1)
					if (playerArmor[3].getItemMeta().hasDisplayName())
						head = playerArmor[3].getItemMeta().getDisplayName();
					else
						flag = true;
				if (playerArmor[2].getAmount() == 1)
					if (playerArmor[2].getItemMeta().hasDisplayName())
						pechera = playerArmor[2].getItemMeta().getDisplayName();
					else
						flag = true;
				if (playerArmor[1].getAmount() == 1)
					if (playerArmor[1].getItemMeta().hasDisplayName())
						pantalones = playerArmor[1].getItemMeta().getDisplayName();
					else
						flag = true;
				if (playerArmor[0].getAmount() == 1)
					if (playerArmor[0].getItemMeta().hasDisplayName())
						botas = playerArmor[0].getItemMeta().getDisplayName();
					else
						flag = true;
				// With all four names read, each suit is compared case-insensitively after '&'
				// becomes '§': a config head-name of '&2Cap' matches a helmet shown as '§2cap'.
				if ((head != "") && (pechera != "") && (pantalones != "") && (botas != "")) {
					if ((head.equalsIgnoreCase(m.getConfig().getString("suit-1.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-1.chestplate-name").replace("&", "§"))))) {
						if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-1.leggings-name").replace("&", "§"))) {
							if (botas.equalsIgnoreCase(m.getConfig().getString("suit-1.boots-name").replace("&", "§"))) {
								// translateAlternateColorCodes turns '&' plus a valid code letter
								// into the '§' form, and the replace then converts any '&' left
								// over, so '&aOn & go' becomes '§aOn § go'.
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-1.suit-message")).replace("&", "§"));
							}
						}
					}
					// The suit checks do not exclude one another: if two suits share all four
					// names, both messages are sent.
					if ((head.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-2.chestplate-name").replace("&", "§"))))) {
						if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-2.leggings-name").replace("&", "§"))) {
							if (botas.equalsIgnoreCase(m.getConfig().getString("suit-2.boots-name").replace("&", "§"))) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-2.suit-message")).replace("&", "§"));
							}
						}
					}
					if ((head.equalsIgnoreCase(m.getConfig().getString("suit-3.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-3.chestplate-name").replace("&", "§"))))) {
						if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-3.leggings-name").replace("&", "§"))) {
							if (botas.equalsIgnoreCase(m.getConfig().getString("suit-3.boots-name").replace("&", "§"))) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-3.suit-message")).replace("&", "§"));
							}
						}
					}
					if ((head.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-4.chestplate-name").replace("&", "§"))))) {
						if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-4.leggings-name").replace("&", "§"))) {
							if (botas.equalsIgnoreCase(m.getConfig().getString("suit-4.boots-name").replace("&", "§"))) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-4.suit-message")).replace("&", "§"));
							}
						}
					}
				} else {
					// Reached when at least one name was not read and no single-item piece lacked
					// a name. Every active effect is removed, not only those a suit applied.
					if (!flag) {
						if (player.getActivePotionEffects() != null) {
							for (PotionEffect effect : player.getActivePotionEffects())
								player.removePotionEffect(effect.getType());
							return;
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any exception raised while reading armor, item meta or config is printed to standard
			// error, and the close goes ahead as normal.
			System.err.print(ex);
		}
	}

	/**
	 * Handles the "Suits" menu. Slot 13 gives the head, slots 22, 31 and 40 give armor pieces, slot
	 * 24 gives suit 2's bow, and slots 48 and 50 change the suit shown.
	 */
	@EventHandler
	public void clickearInventarioTrajes(InventoryClickEvent event) {
		// The whole handler sits in a try block, so a failed cast, a missing item or a missing
		// config key is printed rather than passed back to the event caller.
		try {
			String menuTitle = ChatColor.translateAlternateColorCodes('&', "&bSuits");
			String plainTitle = ChatColor.stripColor(menuTitle);
			// A new Trajes helper is built on every click event, including clicks in other
			// inventories, before the title is checked.
			Trajes traje = new Trajes(m);
			// The same stripped-title comparison as the main menu: '&bSuits' reduces to 'Suits'.
			if (ChatColor.stripColor(event.getInventory().getName()).equals(plainTitle)) {
				if (event.getCurrentItem() == null) {
					event.setCancelled(true);
					return;
				}
				// A click with a null slot type goes to the else at the end, which only cancels
				// it.
				if (event.getSlotType() != null) {
					Player jugador = (Player) event.getWhoClicked();
					event.setCancelled(true);
					if (event.getClickedInventory()
							.equals(jugador.getOpenInventory().getTopInventory())) {
						// item and name are shared by all cases; only slots 13, 48 and 50 fill
						// name.
						ItemStack item;
						String name = "";
						switch (event.getSlot()) {
						// Head slot: the head's display name picks the suit, and ObtenerCabeza
						// receives that suit's fixed pair of strings and its config head name,
						// with its '&' codes left unconverted.
						case 13:
							item = event.getInventory().getItem(13);
							if (item.hasItemMeta()) {
								name = item.getItemMeta().getDisplayName();
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-1.head-name").replace("&", "§"))) {
									traje.ObtenerCabeza(jugador,
											"63300c21-55e4-41ce-80b9-cdc3cc184818",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmJhM2U2MmM1ODEwYTU2N2MyNjU0ZGFmN2FlMTM3NjVlN2JjOTY0ZTRmZjEyNGE5YWE2NjA4MDI2NTU0YjdhIn19fQ",
											m.getConfig().getString("suit-1.head-name"));
								}
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name").replace("&", "§"))) {
									traje.ObtenerCabeza(jugador,
											"cd445d8e-4a73-4bf5-b3c0-8d88e2061a1e",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODdiNzgyZDE2NDE2NTM4YmM2ODE0ZDZmN2ZmNzY0MmZjZGE3MWExNzMzMGRiZmI0ZTc2MzI1Mzk1MzZjMGIzIn19fQ",
											m.getConfig().getString("suit-2.head-name"));
								}
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-3.head-name").replace("&", "§"))) {
									traje.ObtenerCabeza(jugador,
											"b0ab815c-0a0f-4eba-876c-c6f7962b7dc7",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjUyY2E5NzgzNGUwMTQ1ODY5MWM5MDU0NDU3ODZkMTI2MmQ4NDM2NjNkNjEyOGYzYmMwYzUzMTliOGE2OWU0In19fQ",
											m.getConfig().getString("suit-3.head-name"));
								}
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name").replace("&", "§"))) {
									traje.ObtenerCabeza(jugador,
											"7529b65e-a551-4f43-90d3-7f38318953f6",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmE5ZjgzMzI5YTJlNDc1YTc1MzM1YjM5NDlhYTRkMDU0ZjlkZTQxM2JmYjI4YWE2MGRlMmU1MjU5ZWNhYWQxIn19fQ",
											m.getConfig().getString("suit-4.head-name"));
								}
							}
							break;
						// Slots 22, 31 and 40 cast the meta to LeatherArmorMeta, so a non-leather
						// item there throws and is caught below. The piece's color is passed three
						// times, and its display name goes into one of the first three text
						// arguments, chosen by slot, and also into the fourth.
						case 22:
							item = event.getInventory().getItem(22);
							if (item.hasItemMeta()) {
								LeatherArmorMeta metaleather = (LeatherArmorMeta) item.getItemMeta();
								Color color = metaleather.getColor();
								traje.ObtenerTrajes(jugador, 22, color, color, color,
										item.getItemMeta().getDisplayName(), "", "",
										item.getItemMeta().getDisplayName(), "");
								break;
							}
							// without item meta, handled like slot 31
						case 31:
							// Slot 31 puts the name in the second text argument, where slot 22
							// uses the first and slot 40 the third.
							item = event.getInventory().getItem(31);
							if (item.hasItemMeta()) {
								LeatherArmorMeta metaleather = (LeatherArmorMeta) item.getItemMeta();
								Color color = metaleather.getColor();
								traje.ObtenerTrajes(jugador, 31, color, color, color, "",
										item.getItemMeta().getDisplayName(), "",
										item.getItemMeta().getDisplayName(), "");
							}
							break;

						case 40:
							// Slot 40 puts the name in the third text argument and again in the
							// fourth.
							item = event.getInventory().getItem(40);
							if (item.hasItemMeta()) {
								LeatherArmorMeta metaleather = (LeatherArmorMeta) item.getItemMeta();
								Color color = metaleather.getColor();
								traje.ObtenerTrajes(jugador, 40, color, color, color, "", "",
										item.getItemMeta().getDisplayName(),
										item.getItemMeta().getDisplayName(), "");
							}
							break;

						// The bow is named both as the item and in the message.
						case 24:
							// The bow has no LeatherArmorMeta cast: all three colors are null, and
							// its name fills the fourth and fifth text arguments.
							item = event.getInventory().getItem(24);
							if (item.hasItemMeta()) {
								traje.ObtenerTrajes(jugador, 24, null, null, null, "", "", "",
										item.getItemMeta().getDisplayName(), item.getItemMeta().getDisplayName());
							}
							break;

						// Slot 48 steps back one suit, chosen by the head shown in slot 13. Suit 2
						// opens suit 1, suit 3 opens suit 2 and suit 4 opens suit 3, each with the
						// same arguments as the main menu's button, while suit 1 gets the
						// right-click error. The ifs are separate despite their indentation, and
						// name is read once beforehand, so a slot 13 redrawn by TrajesInv is not
						// read again within the same click.
						case 48:
							item = event.getInventory().getItem(13);
							if (item.hasItemMeta()) {
								name = item.getItemMeta().getDisplayName();
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-1.head-name").replace("&", "§")))
										jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig()
												.getString("error-message.right-click")).replace("&", "§"));
									if (name.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name").replace("&", "§")))
										ActualizaInventario.TrajesInv(jugador, Color.GREEN, Color.PURPLE, Color.GREEN,
												"63300c21-55e4-41ce-80b9-cdc3cc184818",
												"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmJhM2U2MmM1ODEwYTU2N2MyNjU0ZGFmN2FlMTM3NjVlN2JjOTY0ZTRmZjEyNGE5YWE2NjA4MDI2NTU0YjdhIn19fQ",
												m.getConfig().getString("suit-1.head-name"), m.getConfig().getString("suit-1.chestplate-name"),
												m.getConfig().getString("suit-1.leggings-name"), m.getConfig().getString("suit-1.boots-name"),
												m.getConfig().getString("suit-1.suit-name"), 20);
									if (name.equalsIgnoreCase(m.getConfig().getString("suit-3.head-name").replace("&", "§")))
										ActualizaInventario.TrajesInv(jugador, Color.BLACK, Color.BLACK, Color.BLACK,
												"cd445d8e-4a73-4bf5-b3c0-8d88e2061a1e",
												"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODdiNzgyZDE2NDE2NTM4YmM2ODE0ZDZmN2ZmNzY0MmZjZGE3MWExNzMzMGRiZmI0ZTc2MzI1Mzk1MzZjMGIzIn19fQ",
												m.getConfig().getString("suit-2.head-name"), m.getConfig().getString("suit-2.chestplate-name"),
												m.getConfig().getString("suit-2.leggings-name"), m.getConfig().getString("suit-2.boots-name"),
												m.getConfig().getString("suit-2.suit-name"), 21);
									if (name.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name").replace("&", "§"))) {
										ActualizaInventario.TrajesInv(jugador, Color.RED, Color.RED, Color.YELLOW,
												"b0ab815c-0a0f-4eba-876c-c6f7962b7dc7",
												"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjUyY2E5NzgzNGUwMTQ1ODY5MWM5MDU0NDU3ODZkMTI2MmQ4NDM2NjNkNjEyOGYzYmMwYzUzMTliOGE2OWU0In19fQ",
												m.getConfig().getString("suit-3.head-name"), m.getConfig().getString("suit-3.chestplate-name"),
												m.getConfig().getString("suit-3.leggings-name"), m.getConfig().getString("suit-3.boots-name"),
												m.getConfig().getString("suit-3.suit-name"), 22);
									}
								}
							break;

						// Slot 50 steps forward: suit 1 opens suit 2, suit 2 opens suit 3 and suit
						// 3 opens suit 4, while suit 4 sends the left-click error. As with slot
						// 48, name holds the head read before any redraw.
						case 50:
							item = event.getInventory().getItem(13);
							if (item.hasItemMeta()) {
								name = item.getItemMeta().getDisplayName();
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-1.head-name").replace("&", "§")))
									ActualizaInventario.TrajesInv(jugador, Color.BLACK, Color.BLACK, Color.BLACK,
											"cd445d8e-4a73-4bf5-b3c0-8d88e2061a1e",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODdiNzgyZDE2NDE2NTM4YmM2ODE0ZDZmN2ZmNzY0MmZjZGE3MWExNzMzMGRiZmI0ZTc2MzI1Mzk1MzZjMGIzIn19fQ",
											m.getConfig().getString("suit-2.head-name"), m.getConfig().getString("suit-2.chestplate-name"),
											m.getConfig().getString("suit-2.leggings-name"), m.getConfig().getString("suit-2.boots-name"),
											m.getConfig().getString("suit-2.suit-name"), 21);
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name").replace("&", "§")))
									ActualizaInventario.TrajesInv(jugador, Color.RED, Color.RED, Color.YELLOW,
											"b0ab815c-0a0f-4eba-876c-c6f7962b7dc7",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjUyY2E5NzgzNGUwMTQ1ODY5MWM5MDU0NDU3ODZkMTI2MmQ4NDM2NjNkNjEyOGYzYmMwYzUzMTliOGE2OWU0In19fQ",
											m.getConfig().getString("suit-3.head-name"), m.getConfig().getString("suit-3.chestplate-name"),
											m.getConfig().getString("suit-3.leggings-name"), m.getConfig().getString("suit-3.boots-name"),
											m.getConfig().getString("suit-3.suit-name"), 22);
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-3.head-name").replace("&", "§")))
									ActualizaInventario.TrajesInv(jugador, Color.GRAY, Color.BLACK, Color.GRAY,
											"7529b65e-a551-4f43-90d3-7f38318953f6",
											"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmE5ZjgzMzI5YTJlNDc1YTc1MzM1YjM5NDlhYTRkMDU0ZjlkZTQxM2JmYjI4YWE2MGRlMmU1MjU5ZWNhYWQxIn19fQ",
											m.getConfig().getString("suit-4.head-name"), m.getConfig().getString("suit-4.chestplate-name"),
											m.getConfig().getString("suit-4.leggings-name"), m.getConfig().getString("suit-4.boots-name"),
											m.getConfig().getString("suit-4.suit-name"), 23);
								if (name.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name").replace("&", "§")))
									jugador.sendMessage(
											ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("error-message.left-click"))
													.replace("&", "§"));
							}
							break;
						}
					}
				} else
					event.setCancelled(true);
			}
		} catch (Exception ex) {
			// Errors from casts, empty slots or config lookups end the handler here; any cancel
			// already set on the event stays in effect.
			System.err.println(ex);
		}

	}
	/**
	 * Checks the worn armor against all four suits. For each full match it applies
	 * PotionEffects.setEffect with the suit number and time, sends the suit message, and the
	 * method returns true. With all four names read and no match it sends error-message.bad-suit.
	 * If a leather piece is worn but some name is missing, it sends error-message.incomplete-suit.
	 * It returns false with no message when no chestplate, leggings or boots is leather.
	 */
	public boolean VerificarArmor(ItemStack[] playerArmor, Player player, int time, Main m) {
		PotionEffects pe = new PotionEffects(m);
		String head = "";
		String pechera = "";
		String pantalones = "";
		String botas = "";
		// flagsuit records a full match. flagerrorsuit is set by every suit check that fails, so
		// it is also true when another suit matched, which is why the bad-suit test below also
		// needs !flagsuit.
		boolean flagsuit = false;
		boolean flagerrorsuit = false;
		if (playerArmor[2].getType() == Material.LEATHER_CHESTPLATE
				|| playerArmor[1].getType() == Material.LEATHER_LEGGINGS
				|| playerArmor[0].getType() == Material.LEATHER_BOOTS) {
			// Unlike the close handler, an unnamed piece raises no flag here; its name just stays
			// empty and the outfit counts as incomplete.
			if (playerArmor[3].getAmount() == 1)
				if (playerArmor[3].getItemMeta().hasDisplayName())
					head = playerArmor[3].getItemMeta().getDisplayName();
			if (playerArmor[2].getAmount() == 1)
				if (playerArmor[2].getItemMeta().hasDisplayName())
					pechera = playerArmor[2].getItemMeta().getDisplayName();
			if (playerArmor[1].getAmount() == 1)
				if (playerArmor[1].getItemMeta().hasDisplayName())
					pantalones = playerArmor[1].getItemMeta().getDisplayName();
			if (playerArmor[0].getAmount() == 1)
				if (playerArmor[0].getItemMeta().hasDisplayName())
					botas = playerArmor[0].getItemMeta().getDisplayName();

			// Example: a full suit-2 outfit fails the suit 1, 3 and 4 checks, which sets
			// flagerrorsuit, and passes suit 2, which sets flagsuit. Effect 2 is applied and no
			// bad-suit message is sent.
			if ((head != "") && (pechera != "") && (pantalones != "") && (botas != "")) {
				if ((head.equalsIgnoreCase(m.getConfig().getString("suit-1.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-1.chestplate-name").replace("&", "§"))))) {
					if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-1.leggings-name").replace("&", "§"))) {
						if (botas.equalsIgnoreCase(m.getConfig().getString("suit-1.boots-name").replace("&", "§"))) {
							// The effect is applied before the message; the number passed matches
							// the suit-N config prefix.
							pe.setEffect(1, player, time);
					flagsuit = true;
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-1.suit-message")).replace("&", "§"));
					}else
								flagerrorsuit = true;
				}else
					flagerrorsuit = true;
			}else
				flagerrorsuit = true;

				if ((head.equalsIgnoreCase(m.getConfig().getString("suit-2.head-name").replace("&", "§"))	&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-2.chestplate-name").replace("&", "§"))))) {
					if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-2.leggings-name").replace("&", "§"))) {
						if (botas.equalsIgnoreCase(m.getConfig().getString("suit-2.boots-name").replace("&", "§"))) {
							pe.setEffect(2, player, time);
					flagsuit = true;
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-2.suit-message")).replace("&", "§"));
					}else
								flagerrorsuit = true;

				}else
					flagerrorsuit = true;
			}else
				flagerrorsuit = true;

				if ((head.equalsIgnoreCase(m.getConfig().getString("suit-3.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-3.chestplate-name").replace("&", "§"))))) {
					if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-3.leggings-name").replace("&", "§"))) {
						if (botas.equalsIgnoreCase(m.getConfig().getString("suit-3.boots-name").replace("&", "§"))) {
							pe.setEffect(3, player, time);
					flagsuit = true;
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-3.suit-message")).replace("&", "§"));
					}else
								flagerrorsuit = true;

				}else
					flagerrorsuit = true;
			}else
						flagerrorsuit = true;

				if ((head.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name").replace("&", "§"))&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-4.chestplate-name").replace("&", "§"))))) {
					if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-4.leggings-name").replace("&", "§"))) {
						if (botas.equalsIgnoreCase(m.getConfig().getString("suit-4.boots-name").replace("&", "§"))) {
							pe.setEffect(4, player, time);
							flagsuit = true;
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-4.suit-message")).replace("&", "§"));
						}else
					flagerrorsuit = true;

			}else
				flagerrorsuit = true;
		}else
									flagerrorsuit = true;

					// bad-suit is sent only when all four names were read and none of the four
					// suits matched.
					if (flagerrorsuit && !flagsuit)
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("error-message.bad-suit")).replace("&", "§"));

			}else 
					if (!flagsuit) {
						// This branch runs only when some name is missing, and flagsuit is still
						// false there, so the incomplete-suit message is sent every time and false
						// is returned.
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("error-message.incomplete-suit")).replace("&", "§"));
				return flagsuit;
					}
		}
		// Also reached when no chestplate, leggings or boots is leather, giving false with no
		// message.
		return flagsuit;
	}
	
	/**
	 * A static check for suit 4 only. When one of chestplate, leggings or boots is leather and no
	 * single-item piece lacks a display name, it compares the four names with the suit-4 config
	 * names. On a full match it sends the suit-4 message, applies effect 4 for the given time and
	 * returns true; every other case returns false with no message.
	 */
	public static boolean VerificarArmorAntiHeroe(ItemStack[] playerArmor, Player player, Main m, int time) {
		String head = "";
		String pechera = "";
		String pantalones = "";
		String botas = "";
		PotionEffects pe = new PotionEffects(m);
		// flag is the result; flagnormal marks an unnamed single-item piece and skips the suit
		// comparison.
		boolean flag = false;
		boolean flagnormal = false;
		if (playerArmor[2].getType() == Material.LEATHER_CHESTPLATE
				|| playerArmor[1].getType() == Material.LEATHER_LEGGINGS
				|| playerArmor[0].getType() == Material.LEATHER_BOOTS) {
			// As in the close handler, the else binds to the inner display-name test, so only a
			// piece of amount 1 without a name sets flagnormal.
			if (playerArmor[3].getAmount() == 1)
		if (playerArmor[3].getItemMeta().hasDisplayName())
					head = playerArmor[3].getItemMeta().getDisplayName();
				else
						flagnormal = true;
			if (playerArmor[2].getAmount() == 1)
				if (playerArmor[2].getItemMeta().hasDisplayName())
					pechera = playerArmor[2].getItemMeta().getDisplayName();
				else
						flagnormal = true;
			if (playerArmor[1].getAmount() == 1)
				if (playerArmor[1].getItemMeta().hasDisplayName())
					pantalones = playerArmor[1].getItemMeta().getDisplayName();
				else
						flagnormal = true;
			if (playerArmor[0].getAmount() == 1)
				if (playerArmor[0].getItemMeta().hasDisplayName())
					botas = playerArmor[0].getItemMeta().getDisplayName();
				else
						flagnormal = true;

			// The four names need not all have been read here: a piece whose amount is not 1 keeps
			// an empty name, and it is compared like any other.
			if (!flagnormal) {
				if ((head.equalsIgnoreCase(m.getConfig().getString("suit-4.head-name").replace("&", "§"))
						&& (pechera.equalsIgnoreCase(m.getConfig().getString("suit-4.chestplate-name").replace("&", "§"))))) {
					if (pantalones.equalsIgnoreCase(m.getConfig().getString("suit-4.leggings-name").replace("&", "§"))) {
						if (botas.equalsIgnoreCase(m.getConfig().getString("suit-4.boots-name").replace("&", "§"))) {
				// Here the message is sent before the effect, the reverse of VerificarArmor's
				// order.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("suit-4.suit-message")).replace("&", "§"));
							pe.setEffect(4, player, time);
				flag = true;
						}
					}
				}
			}
		}
		return flag;
	}

}
