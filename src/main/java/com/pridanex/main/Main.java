/*
 * Serves as the plugin entry point. It runs an update check only when the config value
 * "update-check" is true, and in every path it registers the commands, both listeners and the
 * config file; the paths differ only in their console messages. If anything in that sequence
 * throws, the plugin disables itself.
 */
package com.pridanex.main;

import com.pridanex.events.ArrowEvent;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		try {
		    UpdateChecker updater = new UpdateChecker(this, 70720);
		    // Commands, events and config are registered whatever the check finds. When an update
		    // is found, the warning is sent as well.
		    if (getConfig().getBoolean("update-check")) {   
		   if (updater.checkForUpdates()){
			registerCommands();
			registerEvents();
			registerConfig();
		    Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[LostSuits] - Recommend updating the plugin immediately: https://www.spigotmc.org/resources/lostsuits-1-8-9.70720/");
		   } else { 
			registerCommands();
			registerEvents();
			registerConfig();
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[LostSuits] - No update was found, you are running the latest version.");
			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[LostSuits] Plugin enabled!");
		   }
	          
		    } else {
		    	registerCommands();
				registerEvents();
				registerConfig();
				Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[LostSuits] - Remember to activate the verification of updates from config.yml");
				Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "[LostSuits] Plugin enabled!");
		    }
		  } catch (Exception e) {
			  // Disabling here means a failure in the update check or in registration leaves the
			  // plugin inactive rather than half set up.
			  Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[LostSuits] - Error.. could not proceed update-checking, plugin disabled!");
			  Bukkit.getPluginManager().disablePlugin(this);
			  e.printStackTrace();
		  } 
	}
	
	public void registerCommands() {
		// Each command gets its own Commands instance, and both read the plugin's config through
		// this.
		getCommand("lsreload").setExecutor(new Commands(this));
		getCommand("lostsuits").setExecutor(new Commands(this));
		
	}
	@Override
	public void onDisable() {
		getLogger().info("[LostSuits] Plugin disabled");
		// saveDefaultConfig leaves an existing config.yml unchanged, so this writes the bundled
		// file only when none is on disk.
		this.saveDefaultConfig();
	}
	
	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new InventarioEvent(this), this);
		pm.registerEvents(new ArrowEvent(this), this);
	}
	
	public void registerConfig() {
		
		File config = new File(this.getDataFolder(), "config.yml");
		// Copies and writes the defaults only when no config.yml exists, so an existing file keeps
		// its edited values.
		if (!config.exists()) {
			getConfig().options().copyDefaults(true);
			this.saveDefaultConfig();
		}
		
	}

}
