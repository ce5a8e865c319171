// Stand-in for org.bukkit.command.CommandSender (Bukkit 1.8.8 API; hasPermission comes from Permissible there).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
