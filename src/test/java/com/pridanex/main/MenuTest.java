/*
 * Tests for the menus opened by /lostsuits. The main menu frames four textured heads with glass
 * panes; clicking a head opens that suit's menu with its head, three coloured leather pieces, an
 * INFO item listing the suit's effects, and arrows to step between suits. Each head needs its
 * suit's permission, and clicking a piece in a suit menu gives it to the player.
 */
package com.pridanex.main;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest {
	/**
	 * Display names of the four heads in menu order, in slots 20 to 23 of the main menu.
	 */
	static final String[] HEADS = {"§6§k!§aHulk§6§k!", "§6§k!§8AntiHero§6§k!", "§6§k!§7IronMan§6§k!", "§6§k!§9Thor§6§k!"};
	/**
	 * Profile ids of those heads, in the same order as HEADS.
	 */
	static final String[] IDS = {"63300c21-55e4-41ce-80b9-cdc3cc184818", "cd445d8e-4a73-4bf5-b3c0-8d88e2061a1e",
			"b0ab815c-0a0f-4eba-876c-c6f7962b7dc7", "7529b65e-a551-4f43-90d3-7f38318953f6"};

	@TempDir
	File dir;

	static String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	static Color color(ItemStack item) {
		// Throws ClassCastException unless the item's meta is leather armour meta.
		return ((LeatherArmorMeta) item.getItemMeta()).getColor();
	}

	@Test
	void lostsuitsOpensTheFramedMenuWithTheFourTexturedHeads() throws Exception {
		Host host = new Host(dir);
		host.play("/lostsuits");
		// The menu is 45 slots, five rows of nine.
		assertEquals("§bLostSuits", host.player().getOpenInventory().getTopInventory().getName());
		assertEquals(45, host.player().getOpenInventory().getTopInventory().getSize());
		// The left and right columns of the five rows: 0, 9, 18, 27 and 36, and 8, 17, 26, 35 and
		// 44.
		for (int slot : new int[] {0, 8, 9, 17, 18, 26, 27, 35, 36, 44}) {
			assertEquals(Material.STAINED_GLASS_PANE, host.top(slot).getType());
			assertEquals(7, host.top(slot).getDurability());
		}
		// "show" prints one line per filled slot; each head is matched by prefix because its
		// texture value continues past "eyJ0".
		List<String> shown = host.play("show");
		for (int i = 0; i < 4; i++) {
			// For i = 0 this is slot 20 with the Hulk name and the first id.
			String line = "  " + (20 + i) + ": SKULL_ITEM x1 damage 3 name \"" + HEADS[i] + "\" lore [§cClick derecho para ver el traje] head " + IDS[i] + " texture eyJ0";
			assertTrue(shown.stream().anyMatch(shownLine -> shownLine.startsWith(line)), line);
		}
	}

	@Test
	void aHeadOpensItsSuitsMenuWhenThePlayerHasThatSuitsPermission() throws Exception {
		Host host = new Host(dir);
		host.play("/lostsuits", "click 22");
		assertEquals("§bSuits", host.player().getOpenInventory().getTopInventory().getName());
		assertEquals(54, host.player().getOpenInventory().getTopInventory().getSize());
		// Slot 22 of the main menu is the third head, so the opened menu is IronMan's.
		assertEquals(HEADS[2], name(host.top(13)));
		assertTrue(host.top(13).getItemMeta().toString().contains("head " + IDS[2] + " texture eyJ0"));
		assertEquals("§7IronMan Chestplate", name(host.top(22)));
		// Chestplate, leggings and boots sit in slots 22, 31 and 40.
		assertEquals(asList(Color.RED, Color.RED, Color.YELLOW), asList(color(host.top(22)), color(host.top(31)), color(host.top(40))));
		assertEquals(asList("§ePrevious suit", "§6INFO", "§eNext suit"), asList(name(host.top(48)), name(host.top(49)), name(host.top(50))));
		// The INFO lore names the suit and its four configured effects.
		assertEquals("name \"§6INFO\" lore [§7Suit: §7IronMan, §7Effects: §fFIRE_RESISTANCE, DAMAGE_RESISTANCE, SPEED, NIGHT_VISION]",
				host.top(49).getItemMeta().toString());

		// Reopening the main menu, then taking the third suit's permission away.
		host.play("/lostsuits", "deny lostsuits.suit3");
		// The refused click sends one message and leaves the main menu open; the second head still
		// opens its menu with no message.
		assertEquals(asList("[Steve] §cYou don't have permission to do that."), host.play("click 22"));
		assertEquals("§bLostSuits", host.player().getOpenInventory().getTopInventory().getName());
		assertEquals(asList(), host.play("click 21"));
		assertEquals(HEADS[1], name(host.top(13)));
	}

	@Test
	void aSuitWithFewerThanFourEffectsShowsThemAndTheArrows() throws Exception {
		// The edit cuts IronMan's four effects to the first two.
		Host host = new Host(dir, "  - FIRE_RESISTANCE\n  - DAMAGE_RESISTANCE\n  - SPEED\n  - NIGHT_VISION\n=>  - FIRE_RESISTANCE\n  - DAMAGE_RESISTANCE\n");
		host.play("/lostsuits", "click 22");
		// The lore keeps four effect places, so the two missing ones show as empty entries.
		assertEquals("name \"§6INFO\" lore [§7Suit: §7IronMan, §7Effects: §fFIRE_RESISTANCE, DAMAGE_RESISTANCE, , ]",
				host.top(49).getItemMeta().toString());
		assertEquals(asList("§ePrevious suit", "§eNext suit"), asList(name(host.top(48)), name(host.top(50))));
	}

	@Test
	void aSuitsMenuGivesItsHeadAndPieces() throws Exception {
		Host host = new Host(dir);
		host.play("/lostsuits", "click 20");
		// Each piece taken sends one message that quotes its display name.
		assertEquals(asList("[Steve] §aYou got §6§k!§aHulk§6§k!§a.", "[Steve] §aYou got §aHulk Chestplate§a.",
				"[Steve] §aYou got §aHulk Leggings§a.", "[Steve] §aYou got §aHulk Boots§a."),
				host.play("click 13", "click 22", "click 31", "click 40"));
		// The head lands in slot 0 and the three pieces in slots 1 to 3, in click order.
		assertEquals(HEADS[0], name(host.slot(0)));
		assertTrue(host.slot(0).getItemMeta().toString().contains("head " + IDS[0] + " texture eyJ0"));
		assertEquals(asList(Material.LEATHER_CHESTPLATE, Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS),
				asList(host.slot(1).getType(), host.slot(2).getType(), host.slot(3).getType()));
		assertEquals(asList("§aHulk Chestplate", "§aHulk Leggings", "§aHulk Boots"), asList(name(host.slot(1)), name(host.slot(2)), name(host.slot(3))));
		// Hulk's chestplate and boots are green and its leggings are purple.
		assertEquals(asList(Color.GREEN, Color.PURPLE, Color.GREEN), asList(color(host.slot(1)), color(host.slot(2)), color(host.slot(3))));
	}

	@Test
	void theArrowsStepThroughTheSuitsAndStopAtTheEnds() throws Exception {
		Host host = new Host(dir);
		host.play("/lostsuits", "click 20");
		// Slot 48 on the first suit changes nothing and only sends this message.
		assertEquals(asList("[Steve] §cThis is the first suit, use the right arrow."), host.play("click 48"));
		// Three steps forward show the heads of suits two to four in slot 13.
		for (int i = 1; i < 4; i++) {
			host.play("click 50");
			assertEquals(HEADS[i], name(host.top(13)));
		}
		// Slot 50 on the last suit only sends this message.
		assertEquals(asList("[Steve] §cThis is the last suit, use the left arrow."), host.play("click 50"));
		// Stepping back goes through suits three, two and one.
		for (int i = 2; i >= 0; i--) {
			host.play("click 48");
			assertEquals(HEADS[i], name(host.top(13)));
		}
	}
}
