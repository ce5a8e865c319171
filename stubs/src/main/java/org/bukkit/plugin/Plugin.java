// Stand-in for org.bukkit.plugin.Plugin (Bukkit 1.8.8 API; it is a command executor through TabExecutor there).
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
    PluginDescriptionFile getDescription();

    boolean isEnabled();

    void onEnable();

    void onDisable();
}
