/*
 * Tests for the second suit's bow, driven through Host as chat and inventory lines. The bow shows
 * in slot 24 of only that suit's menu, and clicking it puts it in the player's inventory. An arrow
 * from the bow moves the player only while they wear all four pieces of that suit and hold the
 * bow.
 */
package com.pridanex.main;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BowTest {
	/**
	 * Slot 21 opens the second suit's menu; the next clicks take the head, chestplate, leggings,
	 * boots and bow from slots 13, 22, 31, 40 and 24. With GemsTest.dress the four pieces go to
	 * slots 0 to 3 and are worn, so the bow is left in slot 4, which is why the shots hold slot 4.
	 */
	static final String[] SUIT_2 = {"click 21", "click 13", "click 22", "click 31", "click 40", "click 24"};

	@TempDir
	File dir;

	/**
	 * Joins x, y, z, yaw and pitch into one string, so one assertEquals checks both the place and
	 * the facing.
	 */
	static String where(Host host) {
		Location at = host.player().getLocation();
		return at.getX() + " " + at.getY() + " " + at.getZ() + " " + at.getYaw() + " " + at.getPitch();
	}

	@Test
	void suit2sMenuOffersTheBowOnlyThere() throws Exception {
		Host host = new Host(dir);
		host.play("/lostsuits", "click 21");
		assertEquals(Material.BOW, host.top(24).getType());
		assertEquals("!AntiHero-Bow!", ChatColor.stripColor(host.top(24).getItemMeta().getDisplayName()));
		assertTrue(host.top(24).getItemMeta().toString().endsWith(" lore [Bow enabled to teleport as far as you can.]"));
		// Playing no lines only drains the output so far, so the next call returns just the
		// click's message.
		host.play();
		assertEquals(asList("[Steve] §aYou got §8!AntiHero-Bow!§a."), host.play("click 24"));
		assertEquals(Material.BOW, host.slot(0).getType());
		assertEquals(host.top(24).getItemMeta().getDisplayName(), host.slot(0).getItemMeta().getDisplayName());

		// Slot 50 steps to the next suit's menu, where slot 24 is empty: the bow belongs to this
		// suit only.
		host.play("click 50");
		assertNull(host.top(24));
	}

	@Test
	void suit2sHeadFromItsMenuIsTheHeadTheMenuShows() throws Exception {
		Host host = new Host(dir);
		host.play("/lostsuits", "click 21", "click 13");
		String shown = host.top(13).getItemMeta().toString();
		String given = host.slot(0).getItemMeta().toString();
		// Compares only from " head " on, which covers the head's profile id and texture and skips
		// the name and lore before them.
		assertEquals(shown.substring(shown.indexOf(" head ")), given.substring(given.indexOf(" head ")));
	}

	@Test
	void anArrowFromTheBowTeleportsAWholeSuit2OntoTheStruckBlock() throws Exception {
		Host host = GemsTest.dress(new Host(dir), SUIT_2);
		host.play("hold 4", "shoot 10.5 64.5 3.5 1 -1 0");
		assertEquals("11.0 64.0 3.0 0.0 0.0", where(host));
		// A second shot from the new place moves the player again, so teleporting does not use up
		// the bow.
		host.play("shoot 2.5 70.5 2.5 0 -1 0");
		assertEquals("2.0 67.0 2.0 0.0 0.0", where(host));

		// Slot 8 is empty, so this shot is not from the bow and produces neither output nor
		// movement.
		assertEquals(asList(), host.play("hold 8", "shoot 10.5 64.5 3.5 0 -1 0"));
		assertEquals("2.0 67.0 2.0 0.0 0.0", where(host));
		// getgem puts the gem in slot 0, which dressing emptied, so this shot is made holding a
		// gem rather than the bow.
		host.play("/ls getgem 1", "hold 0", "shoot 10.5 64.5 3.5 0 -1 0");
		assertEquals("2.0 67.0 2.0 0.0 0.0", where(host));
	}

	@Test
	void theBowDoesNotTeleportWithoutTheWholeSuit() throws Exception {
		Host host = new Host(dir);
		// No head is taken here, so the chestplate, leggings and boots land in slots 0 to 2 and
		// the bow in slot 3; only those three pieces are worn.
		host.play("/lostsuits", "click 21", "click 22", "click 31", "click 40", "click 24", "close", "wear 0", "wear 1", "wear 2", "hold 3");
		host.play("shoot 10.5 64.5 3.5 0 -1 0");
		// The place where the player starts, so the unchanged value shows that no teleport
		// happened.
		assertEquals("0.5 64.0 0.5 0.0 0.0", where(host));
	}
}
