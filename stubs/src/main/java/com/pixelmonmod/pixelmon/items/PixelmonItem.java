// Stand-in for Pixelmon: its items' base.
package com.pixelmonmod.pixelmon.items;

import net.minecraft.item.Item;

public class PixelmonItem extends Item {
	public PixelmonItem(Item.Properties properties) {
		super(properties);
	}
}
