/*
 * A right-click on the server heals the user's whole party, subject to a cooldown kept on each
 * stack. The stack's "healer" NBT holds the world game time of its last use. A use is allowed when
 * that value is 0 (never used) or at least healerCooldown ticks old. Otherwise the player is told
 * how many seconds remain.
 */
package com.velvonia.pixelditions.items;

import com.velvonia.pixelditions.config.ConfigLoader;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemPortaHealer extends Item {

	public ItemPortaHealer() {
		super(new Properties().func_200916_a(ModItemGroup.PIXELDITIONS));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// The stack in the hand that was used keeps the cooldown.
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if (worldIn.field_72995_K)
			return new ActionResult<>(ActionResultType.PASS, itemstack);
		// World game time in ticks; the same clock is stored as the timestamp.
		long currentTime = worldIn.func_82737_E();
		// Reading the timestamp also writes a default of 0 when the tag is missing.
		long lastUsed = getHealerLastUsed(itemstack);
		if (canUse(currentTime, lastUsed)) {
			// The new timestamp is saved before healing, so the cooldown starts from this tick.
			saveHealerLastUsed(itemstack, currentTime);
			playerIn.func_145747_a(new TranslationTextComponent("pixelditions.healer.healed"), playerIn.func_110124_au());
			PlayerPartyStorage party = StorageProxy.getParty((ServerPlayerEntity)playerIn);
			party.heal();
			return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
		}
		playerIn.func_145747_a(new TranslationTextComponent("pixelditions.healer.cooldown", getRemaining(currentTime, lastUsed)), playerIn.func_110124_au());
		return new ActionResult<>(ActionResultType.FAIL, itemstack);
	}

	public boolean canUse(long currentTime, long lastUsed) {
		// A value of 0 means the stack was never used. For example, with a cooldown of 6000,
		// lastUsed 1000 and currentTime 7000, the difference is 6000, which is not less than 6000,
		// so the use is allowed.
		return (lastUsed == 0L || currentTime - lastUsed >= ConfigLoader.CONFIG.healerCooldown);
	}

	public long getRemaining(long currentTime, long lastUsed) {
		// Converts the remaining ticks to seconds at 20 ticks per second, truncating. For example,
		// a cooldown of 6000, lastUsed 1000 and currentTime 2000 gives (6000 - 1000) / 20 = 250.
		return (ConfigLoader.CONFIG.healerCooldown - (currentTime - lastUsed)) / 20L;
	}

	public long getHealerLastUsed(ItemStack item) {
		long lastUsed;
		CompoundNBT nbtTag = item.func_190925_c("healer");
		if (nbtTag.func_74764_b("lastUsed")) {
			lastUsed = nbtTag.func_74763_f("lastUsed");
		} else {
			// Writes 0 so the tag exists afterwards; canUse then treats the stack as never used.
			nbtTag.func_74772_a("lastUsed", 0L);
			lastUsed = nbtTag.func_74763_f("lastUsed");
		}
		return lastUsed;
	}

	public void saveHealerLastUsed(ItemStack item, long currentTime) {
		CompoundNBT nbtTag = item.func_190925_c("healer");
		nbtTag.func_74772_a("lastUsed", currentTime);
	}

}
