package com.pridanex.modifyinv;

import com.pridanex.main.Main;

public class InventarioModify {
	/**
	 * Set only by the constructor; final, so never reassigned afterwards.
	 */
	private final Main m;

	public InventarioModify(Main main) {
		this.m = main;
	}
} //FIN DE LA CLASE InventarioModify
