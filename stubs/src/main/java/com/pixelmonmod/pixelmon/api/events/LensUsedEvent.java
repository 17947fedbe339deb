// Stand-in for Pixelmon: posted on its bus when a lens is used on a Pokemon; cancelable.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class LensUsedEvent extends Event {
	public final PixelmonEntity pixelmon;
	public boolean shouldItemBeDamaged = true;

	public LensUsedEvent(ServerPlayerEntity player, PixelmonEntity pixelmon, ItemStack lens) {
		this.pixelmon = pixelmon;
	}
}
