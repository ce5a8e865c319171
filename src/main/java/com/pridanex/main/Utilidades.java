package com.pridanex.main;

import java.lang.reflect.Field;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class Utilidades {

	/**
	 * Turns a skull item into the head of that id with that "textures" value. The profile is set
	 * into the meta's private profile field, the way the server reads it; name and lore stay.
	 */
	public static ItemStack getCabeza(ItemStack skull, String id, String texture) {
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		GameProfile profile = new GameProfile(UUID.fromString(id), null);
		profile.getProperties().put("textures", new Property("textures", texture));
		try {
			Field field = meta.getClass().getDeclaredField("profile");
			field.setAccessible(true);
			field.set(meta, profile);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		skull.setItemMeta(meta);
		return skull;
	}

}
