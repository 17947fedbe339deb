/*
 * The upgraded porta-healer works like the basic one: a server-side right-click heals the party,
 * and the last-use game time is stored in each stack's "healer" NBT. It checks against
 * upgradedHealerCooldown instead. It also overrides a boolean stack hook to return true for every
 * stack. It uses the same "healer"/"lastUsed" keys as the basic healer, but since the data lives
 * on each stack, every item keeps its own cooldown.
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

import org.jetbrains.annotations.NotNull;

public class ItemUpgradedPortaHealer extends Item {

    public ItemUpgradedPortaHealer() {
        super(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS));
    }

    /**
     * Same as the basic healer, but it uses the upgraded cooldown.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(@NotNull World worldIn, @NotNull PlayerEntity playerIn, @NotNull Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (worldIn.field_72995_K) {
            return new ActionResult<>(ActionResultType.PASS, itemstack);
        }
        // Ticks from the same world clock that saveUpgradedHealerLastUsed stores.
        long currentTime = worldIn.func_82737_E();
        long lastUsed = getUpgradedHealerLastUsed(itemstack);
        if (canUse(currentTime, lastUsed)) {
            // The timestamp is written before the heal, so the cooldown counts from this tick.
            saveUpgradedHealerLastUsed(itemstack, currentTime);
            playerIn.func_145747_a(new TranslationTextComponent("pixelditions.healer.healed"), playerIn.func_110124_au());
            PlayerPartyStorage party = StorageProxy.getParty((ServerPlayerEntity)playerIn);
            party.heal();
            return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
        }
        playerIn.func_145747_a(new TranslationTextComponent("pixelditions.healer.cooldown", getRemaining(currentTime, lastUsed)), playerIn.func_110124_au());
        return new ActionResult<>(ActionResultType.FAIL, itemstack);
    }

    public boolean canUse(long currentTime, long lastUsed) {
        // For example, with a cooldown of 2400, lastUsed 1000 and currentTime 3400, the difference
        // is 2400, so the use is allowed; at currentTime 3399 it is refused.
        return (lastUsed == 0L || currentTime - lastUsed >= ConfigLoader.CONFIG.upgradedHealerCooldown);
    }

    public long getRemaining(long currentTime, long lastUsed) {
        // Seconds left, truncated. For example, a cooldown of 2400, lastUsed 1000 and currentTime
        // 2000 gives (2400 - 1000) / 20 = 70.
        return (ConfigLoader.CONFIG.upgradedHealerCooldown - (currentTime - lastUsed)) / 20L;
    }

    @Override
    public boolean func_77636_d(@NotNull ItemStack stack) {
        return true;
    }

    public long getUpgradedHealerLastUsed(ItemStack item) {
        CompoundNBT nbtTag = item.func_190925_c("healer");
        long lastUsed;
        if (nbtTag.func_74764_b("lastUsed")) {
            lastUsed = nbtTag.func_74763_f("lastUsed");
        } else {
            // Stores the default 0, so a fresh stack counts as never used and can heal at once.
            nbtTag.func_74772_a("lastUsed", 0L);
            lastUsed = nbtTag.func_74763_f("lastUsed");
        }
        return lastUsed;
    }

    public void saveUpgradedHealerLastUsed(ItemStack item, long currentTime) {
        CompoundNBT nbtTag = item.func_190925_c("healer");
        nbtTag.func_74772_a("lastUsed", currentTime);
    }

}
