package com.pridanex.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

	private final JavaPlugin plugin;
	private final int resourceId;

	public UpdateChecker(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/**
	 * Asks update-url followed by the resource id for the newest version. True when it differs
	 * from the running version. A failed request throws.
	 */
	public boolean checkForUpdates() throws Exception {
		URL url = new URL(plugin.getConfig().getString("update-url") + resourceId);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
			return !plugin.getDescription().getVersion().equals(in.readLine());
		}
	}

}
