// Stand-in for Pixelmon: a held mega stone.
package com.pixelmonmod.pixelmon.items.heldItems;

import com.pixelmonmod.pixelmon.items.PixelmonItem;

import net.minecraft.item.Item;

public class MegaStoneItem extends PixelmonItem {
	public MegaStoneItem(String name) {
		super(new Item.Properties());
	}
}
