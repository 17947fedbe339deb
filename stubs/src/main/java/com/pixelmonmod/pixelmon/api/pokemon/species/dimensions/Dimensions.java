// Stand-in for Pixelmon: a form's size.
package com.pixelmonmod.pixelmon.api.pokemon.species.dimensions;

public class Dimensions {
	private final float height;

	public Dimensions(float height) {
		this.height = height;
	}

	public float getHeight() {
		return height;
	}
}
