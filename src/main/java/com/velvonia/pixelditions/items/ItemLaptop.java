/*
 * A portable PC item. On a server-side right-click with no other menu open, it tells the client
 * which PC storage is being opened, opens Pixelmon's PC screen and plays the PC sound. Otherwise
 * the use passes or fails without doing anything.
 */
package com.velvonia.pixelditions.items;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.storage.PCStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreenPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPCPacket;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import com.pixelmonmod.pixelmon.init.registry.SoundRegistration;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class ItemLaptop extends Item {

	public ItemLaptop() {
		super(new Item.Properties().func_200916_a(ModItemGroup.PIXELDITIONS));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity entityPlayer, Hand hand) {
		// The client-side call passes here; the code below casts the player to ServerPlayerEntity,
		// so it may only run on the server.
		if (worldIn.field_72995_K)
			return new ActionResult<>(ActionResultType.PASS, entityPlayer.func_184586_b(hand));
		// The use fails while the player has any container open other than their own inventory, so
		// the PC screen does not replace an open menu.
		if (!(entityPlayer.field_71070_bA instanceof PlayerContainer))
			return new ActionResult<>(ActionResultType.FAIL, entityPlayer.func_184586_b(hand));
		PCStorage pc = StorageProxy.getPCForPlayer((ServerPlayerEntity)entityPlayer);
		// The storage UUID is sent before the screen opens, so the client knows which PC to show
		// when the screen appears.
		Pixelmon.network.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity)entityPlayer), new ClientChangeOpenPCPacket(pc.uuid));
		OpenScreenPacket.open(entityPlayer, EnumGuiScreen.PC);
		// With a null player argument, the sound goes to everyone nearby, including the user, at
		// volume 0.7 and pitch 1.0.
		worldIn.func_184148_a(null, entityPlayer.func_226277_ct_(), entityPlayer.func_226278_cu_(), entityPlayer.func_226281_cx_(), SoundRegistration.PC.get(), SoundCategory.BLOCKS, 0.7f, 1.0f);
		return new ActionResult<>(ActionResultType.SUCCESS, entityPlayer.func_184586_b(hand));
	}

}
