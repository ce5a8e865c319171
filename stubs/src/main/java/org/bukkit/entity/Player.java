// Stand-in for org.bukkit.entity.Player (Bukkit 1.8.8 API).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
}
