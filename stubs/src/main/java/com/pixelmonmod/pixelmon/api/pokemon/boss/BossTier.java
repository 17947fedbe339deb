// Stand-in for Pixelmon: a boss tier; NOT_BOSS for ordinary Pokemon.
package com.pixelmonmod.pixelmon.api.pokemon.boss;

import java.awt.Color;

public class BossTier {
	public static final BossTier NOT_BOSS = new BossTier("notboss", Color.WHITE);
	private final String name;
	private final Color color;

	public BossTier(String name, Color color) {
		this.name = name;
		this.color = color;
	}

	public boolean isBoss() {
		return this != NOT_BOSS;
	}

	public boolean isNotBoss() {
		return !isBoss();
	}

	public String getName() {
		return name;
	}

	public Color getColor() {
		return color;
	}
}
