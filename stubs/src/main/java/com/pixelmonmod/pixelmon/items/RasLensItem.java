// Stand-in for Pixelmon: the Ras lens; the mod's mixin writes its use on an entity.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.enums.EnumCheatItemType;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;

public class RasLensItem extends PixelmonItem {
	public static SoundEvent sound;
	public EnumCheatItemType type;

	public RasLensItem(EnumCheatItemType type) {
		super(new Item.Properties());
		this.type = type;
	}

	/**
	 * This stub always passes; the lens's effect on an entity comes from the mod's mixin.
	 */
	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
		return ActionResultType.PASS;
	}
}
