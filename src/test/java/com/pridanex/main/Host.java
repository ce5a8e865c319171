package com.pridanex.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.ItemStack;

import standin.StandInPlayer;
import standin.StandInServer;

/** The packaged plug-in, loaded by the stand-in server as a server loads it, and the lines played on it. */
class Host {
	static final File JAR = new File(System.getProperty("plugin.jar", "target/LostSuits.jar"));

	final File config;
	final StandInServer server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private int read;

	/** Starts with config.yml, each "from=>to" pair replaced, in the data folder; with no pair, no file there. */
	Host(File folder, String... edits) throws Exception {
		config = new File(folder, "plugins/LostSuits/config.yml");
		if (edits.length > 0) {
			edit(edits);
		}
		server = new StandInServer(folder, "Steve", new PrintStream(out, true, "UTF-8"));
		server.load(JAR);
	}

	void edit(String... edits) throws Exception {
		String text = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8);
		for (String edit : edits) {
			String[] pair = edit.split("=>");
			if (!text.contains(pair[0])) {
				throw new IllegalArgumentException(pair[0]);
			}
			text = text.replace(pair[0], pair[1]);
		}
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** The output lines since the last call, after playing these lines. */
	List<String> play(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		List<String> output = new ArrayList<String>(Arrays.asList(text.substring(read).split("\n")));
		output.remove("");
		read = text.length();
		return output;
	}

	StandInPlayer player() {
		return server.getPlayer();
	}

	ItemStack top(int slot) {
		return player().getOpenInventory().getTopInventory().getItem(slot);
	}

	ItemStack slot(int slot) {
		return player().getInventory().getItem(slot);
	}
}
