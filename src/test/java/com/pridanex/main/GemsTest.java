/*
 * Tests for gems and for /ls activate, which spends half of the gems on the potion effects of the
 * suit being worn. dress takes and wears one suit's pieces from the menu, gems totals the gem
 * items across every stack and effects lists the active potion effects. The tests check the spend,
 * the duration, the one-at-a-time rule, the refusals for too few gems and for wrong or incomplete
 * suits, and the loss of the effects when the suit comes off.
 */
package com.pridanex.main;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GemsTest {
	/**
	 * Slot 20 opens the first suit's menu (Hulk); 13, 22, 31 and 40 then give its head,
	 * chestplate, leggings and boots.
	 */
	static final String[] SUIT_1 = {"click 20", "click 13", "click 22", "click 31", "click 40"};
	static final String HULK = "[Steve] §aYou are wearing the Hulk suit.";
	static final String NO_SUIT = "[Steve] §cWear a whole suit to activate its effects.";

	@TempDir
	File dir;

	/** Takes the four pieces these menu clicks give, into slots 0 to 3 of an empty inventory, and wears them. */
	static Host dress(Host host, String... clicks) {
		host.play("/lostsuits");
		host.play(clicks);
		host.play("close", "wear 0", "wear 1", "wear 2", "wear 3");
		// Playing no lines discards the output gathered while dressing, so each test sees only the
		// lines of its own steps.
		host.play();
		return host;
	}

	static int gems(Host host) {
		int gems = 0;
		for (ItemStack item : host.player().getInventory().getContents()) {
			// Gems are DOUBLE_PLANT items, as the getgem test shows, so this sum adds up the
			// amount of every gem stack in the inventory.
			gems += item != null && item.getType() == Material.DOUBLE_PLANT ? item.getAmount() : 0;
		}
		return gems;
	}

	static List<String> effects(Host host) {
		List<String> effects = new ArrayList<String>();
		for (PotionEffect effect : host.player().getActivePotionEffects()) {
			// Each entry is name, amplifier and duration in ticks, for example "JUMP 1 1440".
			effects.add(effect.getType().getName() + " " + effect.getAmplifier() + " " + effect.getDuration());
		}
		return effects;
	}

	@Test
	void getgemGivesGemsAndHelpSendsTheHelpLines() throws Exception {
		Host host = new Host(dir);
		host.play();
		assertEquals(asList("[Steve] §aYou got 25 gems."), host.play("/ls getgem 25"));
		assertEquals(Material.DOUBLE_PLANT, host.slot(0).getType());
		assertEquals(25, host.slot(0).getAmount());
		assertEquals("§f[§6LS§f]§aGems", host.slot(0).getItemMeta().getDisplayName());
		assertEquals(asList("[Steve] §6/lostsuits §7- opens the suit menu.", "[Steve] §6/ls getgem <count> §7- gives you gems.",
				"[Steve] §6/ls activate §7- wearing a whole suit, spends half your gems on its effects, 6 seconds a gem.",
				StartTest.HELP_RELOAD), host.play("/ls help"));
	}

	@Test
	void activateSpendsHalfTheGemsOnTheWornSuitsEffectsOnceAtATime() throws Exception {
		Host host = dress(new Host(dir), SUIT_1);
		host.play("/ls getgem 25");
		// With 25 gems, half is 12 under integer division; at 6 seconds a gem that is 72 seconds,
		// and 25 − 12 leaves the 13 that are checked below.
		assertEquals(asList(HULK, "[Steve] §aYour suit's effects are on for 72 seconds."), host.play("/ls activate"));
		// 72 seconds is 1440 ticks at 20 ticks a second, and all four Hulk effects get amplifier
		// 1.
		assertEquals(asList("INCREASE_DAMAGE 1 1440", "DAMAGE_RESISTANCE 1 1440", "JUMP 1 1440", "REGENERATION 1 1440"), effects(host));
		assertEquals(13, gems(host));
		assertEquals(asList("[Steve] §cYour suit's effects are still on."), host.play("/ls activate"));
		// 1439 ticks pass in silence; the 1440th tick ends the effects and sends the over message.
		assertEquals(asList(), host.play("wait 1439"));
		assertEquals(asList("[Steve] §eYour suit's effects are over."), host.play("wait 1"));
		assertEquals(asList(), effects(host));
	}

	@Test
	void activateRefusesFewGemsAndWrongOrIncompleteSuits() throws Exception {
		Host host = dress(new Host(dir), SUIT_1);
		host.play("/ls getgem 9");
		// Nine gems is one below the minimum of 10, so nothing is spent.
		assertEquals(asList("[Steve] §cYou need at least 10 gems."), host.play("/ls activate"));

		// Slot 50 moves to the next suit's menu after the Hulk head, chestplate and leggings, so
		// the boots come from the second suit and the worn set is mixed.
		Host mixed = dress(new Host(new File(dir, "mixed")), "click 20", "click 13", "click 22", "click 31", "click 50", "click 40");
		mixed.play("/ls getgem 10");
		assertEquals(asList("[Steve] §cThose pieces are not one suit.", NO_SUIT), mixed.play("/ls activate"));

		Host headless = new Host(new File(dir, "headless"));
		// No click on slot 13, so no head is taken: only three pieces are worn, and the 10 gems
		// come into the first free slot.
		headless.play("/lostsuits", "click 20", "click 22", "click 31", "click 40", "close", "wear 0", "wear 1", "wear 2", "/ls getgem 10");
		headless.play();
		assertEquals(asList("[Steve] §cYour suit is incomplete.", NO_SUIT), headless.play("/ls activate"));
		// The refused activation spends nothing: all 10 gems are still there.
		assertEquals(10, gems(headless));
	}

	@Test
	void closingAnInventoryInAWholeSuitSendsItsMessageAndHalfDressedTakesTheEffects() throws Exception {
		Host host = dress(new Host(dir), SUIT_1);
		// Closing an inventory while wearing a whole suit sends that suit's message.
		assertEquals(asList(HULK), host.play("close"));
		host.play("/ls getgem 10", "/ls activate");
		// A second head stacks with the first: a helmet slot of two heads counts as no helmet.
		host.play("/lostsuits", "click 20", "click 13", "click 13", "close");
		host.play("wear 1");
		// Index 3 of the armour contents is the helmet slot, which now holds a stack of two heads.
		assertEquals(2, host.player().getInventory().getArmorContents()[3].getAmount());
		// Closing now sends nothing because the suit no longer counts as whole, and the running
		// effects are taken away.
		assertEquals(asList(), host.play("close"));
		assertEquals(asList(), effects(host));
	}

	@Test
	void effectsSkipWriteoneAndUnknownNamesAndGemsCountAcrossStacks() throws Exception {
		// The edit changes the end of Hulk's effect list from JUMP and REGENERATION to JUMPING and
		// WRITEONE, which activate skips, so only two effects remain.
		Host host = dress(new Host(dir, "  - JUMP\n  - REGENERATION\nsuit-2=>  - JUMPING\n  - WRITEONE\nsuit-2"), SUIT_1);
		// 70 gems cannot fit one stack (DOUBLE_PLANT stacks to 64), so this is a stack of 64 and a
		// stack of 6.
		host.play("/ls getgem 70");
		// Half of 70 is 35 gems; 35 × 6 seconds is 210 seconds, or 4200 ticks, and 35 gems remain.
		assertEquals(asList(HULK, "[Steve] §aYour suit's effects are on for 210 seconds."), host.play("/ls activate"));
		assertEquals(asList("INCREASE_DAMAGE 1 4200", "DAMAGE_RESISTANCE 1 4200"), effects(host));
		assertEquals(35, gems(host));
	}
}
