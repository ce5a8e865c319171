package com.pridanex.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionEffects {
	
	/**
	 * Static, so the last constructed instance sets the plugin used by every instance.
	 */
	private static Main m  = null;
	
	public PotionEffects(Main m) {
		PotionEffects.m = m;
	}
	
	
	/**
	 * Applies each effect listed under "suit-<numerotraje>.effects" for time ticks at amplifier
	 * 1, which is level II. Entries equal to "WRITEONE" or naming no effect type are skipped, and
	 * names are upper-cased before lookup. Returns the last type applied, or null when none is.
	 */
	public PotionEffectType setEffect(int numerotraje, Player player, int time) {
	
		FileConfiguration config = m.getConfig();
		
	
		int size = config.getList("suit-" + numerotraje + ".effects").size();
		 

		PotionEffectType effect = null;
		
		for (int i = 0; i < size; i++) {
			
			if (!config.getList("suit-" + numerotraje + ".effects").get(i).toString().equals("WRITEONE")
					&& PotionEffectType.getByName(config.getList("suit-" + numerotraje + ".effects").get(i).toString().toUpperCase()) != null) {
			
			 effect = PotionEffectType.getByName(config.getList("suit-" + numerotraje + ".effects").get(i).toString().toUpperCase());
			 
			 player.addPotionEffect(new PotionEffect(effect, time, 1));
			 effect = PotionEffectType.getByName(config.getList("suit-" + numerotraje + ".effects").get(i).toString().toUpperCase());
			 player.addPotionEffect(new PotionEffect(effect, time, 1));
			 effect = PotionEffectType.getByName(config.getList("suit-" + numerotraje + ".effects").get(i).toString().toUpperCase());
			 player.addPotionEffect(new PotionEffect(effect, time, 1));
			 effect = PotionEffectType.getByName(config.getList("suit-" + numerotraje + ".effects").get(i).toString().toUpperCase());
			 player.addPotionEffect(new PotionEffect(effect, time, 1));
			
			}
			
		}
		
		return effect;
	}

}
