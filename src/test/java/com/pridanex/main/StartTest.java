/*
 * Tests for starting, stopping and reloading the plug-in. Enabling writes config.yml and registers
 * the commands; disabling writes it again. With update-check on, the newest version is asked from
 * a local HTTP server: the same version and a newer one both leave the plug-in running, while no
 * answer disables it. /lsreload rereads an edited config for players with its permission.
 */
package com.pridanex.main;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import standin.UpdateApi;

class StartTest {
	/**
	 * The /ls help line for /lsreload, shared with GemsTest.
	 */
	static final String HELP_RELOAD = "[Steve] §6/lsreload §7- reloads the config.";

	@TempDir
	File dir;

	@Test
	void enableSavesTheConfigAndRegistersCommandsAndListenersAndDisableSavesItAgain() throws Exception {
		Host host = new Host(dir);
		// Host got no edits, so no config.yml existed before loading; enabling wrote it.
		assertTrue(host.config.isFile());
		assertEquals(asList("[Console] §e[LostSuits] - Remember to activate the verification of updates from config.yml",
				"[Console] §e[LostSuits] Plugin enabled!"), host.play());
		host.play("/lostsuits", "click 20");
		assertEquals("§bSuits", host.player().getOpenInventory().getTopInventory().getName());
		// The file is deleted while running, so its return after stop shows that disabling writes
		// it again.
		assertTrue(host.config.delete());
		host.server.stop();
		assertTrue(host.config.isFile());
	}

	/** Starts with the update check on, asking the stand-in update API, which knows resource 70720 at that version. */
	private Host checking(String folder, String newest) throws Exception {
		HttpServer api = UpdateApi.start(0, singletonMap("70720", newest));
		// Port 0 lets the system choose a free port, read back here; the plug-in appends the
		// resource id after "resource=".
		String url = "http://127.0.0.1:" + api.getAddress().getPort() + "/?resource=";
		// With no version, the server is stopped before the plug-in loads, so the update request
		// fails.
		if (newest == null) {
			api.stop(0);
		}
		try {
			return new Host(new File(dir, folder), "update-check: false=>update-check: true",
					"https://api.spigotmc.org/legacy/update.php?resource==>" + url);
		} finally {
			// The check runs while Host loads the plug-in, so the server can be stopped as soon as
			// the constructor returns or throws.
			api.stop(0);
		}
	}

	@Test
	void theUpdateCheckEnablesOnTheSameVersionWarnsAndEnablesOnANewerOneAndDisablesWithNoAnswer() throws Exception {
		Host same = checking("same", "1.0");
		// "1.0" gives the no-update line, and commands still work afterwards.
		assertTrue(same.play().contains("[Console] §e[LostSuits] - No update was found, you are running the latest version."));
		assertTrue(same.play("/ls help").contains(HELP_RELOAD));

		Host newer = checking("newer", "1.1");
		List<String> warned = newer.play();
		// A newer version gives a single warning line, and the menus still open.
		assertEquals(1, warned.size());
		assertTrue(warned.get(0).startsWith("[Console] §e[LostSuits] - Recommend updating the plugin immediately"));
		newer.play("/lostsuits", "click 20");
		assertEquals("§bSuits", newer.player().getOpenInventory().getTopInventory().getName());

		Host unanswered = checking("unanswered", null);
		assertEquals(asList("[Console] §a[LostSuits] - Error.. could not proceed update-checking, plugin disabled!"), unanswered.play());
		// The failed check leaves the plug-in disabled, so its commands send nothing.
		assertEquals(asList(), unanswered.play("/lostsuits", "/ls help"));
	}

	@Test
	void lsreloadReadsTheEditedConfigForPlayersWithThePermissionOnly() throws Exception {
		Host host = new Host(dir);
		// The file is rewritten after loading, so /ls help keeps the old line until /lsreload
		// reads it.
		host.edit("'&6/lsreload &7- reloads the config.'=>'&6/lsreload &7- reads config.yml again.'");
		assertTrue(host.play("/ls help").contains(HELP_RELOAD));
		assertEquals(asList("[Steve] §aLostSuits config reloaded."), host.play("/lsreload"));
		assertTrue(host.play("/ls help").contains("[Steve] §6/lsreload §7- reads config.yml again."));

		host.play("deny lostsuitsadmin.reload");
		assertEquals(asList("[Steve] §cYou don't have permission to do that."), host.play("/lsreload"));
		// A command from the console gets the players-only line in place of a reload.
		assertEquals(asList("[Console] §cOnly players can use the plugin [LostSuits]"), host.play("console /lsreload"));
	}
}
