// Stand-in for Minecraft: a player who keeps the messages, items and screen that reach them.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerEntity extends LivingEntity {
	private final String name;
	public final List<ITextComponent> messages = new ArrayList<>();
	public final List<ItemStack> inventory = new ArrayList<>();
	public ItemStack mainHand;
	public ItemStack offHand;
	public Container field_71070_bA = new PlayerContainer();
	public EnumGuiScreen screen;
	public boolean creative;
	public boolean crouching;
	public int opLevel;

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
		world.players.add(this);
	}

	public ActionResult<ItemStack> rightClick(Hand hand) {
		ActionResult<ItemStack> result = func_184586_b(hand).func_77973_b().func_77659_a(field_70170_p, this, hand);
		// The server puts the returned stack in the hand that was used.
		if (hand == Hand.MAIN_HAND) {
			mainHand = result.func_188398_b();
		} else {
			offHand = result.func_188398_b();
		}
		return result;
	}

	public ActionResultType interact(Entity target, Hand hand) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target))) {
			return ActionResultType.PASS;
		}
		ItemStack stack = func_184586_b(hand);
		return target instanceof LivingEntity ? stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) target, hand) : ActionResultType.PASS;
	}

	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	public void func_145747_a(ITextComponent message, UUID sender) {
		messages.add(message);
	}

	public boolean func_184812_l_() {
		return creative;
	}

	public boolean func_213453_ef() {
		return crouching;
	}

	public boolean func_211513_k(int level) {
		return opLevel >= level;
	}

	public boolean func_191521_c(ItemStack stack) {
		// 36 slots, a stack to each.
		return inventory.size() < 36 && inventory.add(stack);
	}

	/**
	 * The stack is added straight to the world's list at no set position, with none of Minecraft's
	 * throw motion or pickup delay.
	 */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		ItemEntity item = new ItemEntity(field_70170_p, stack);
		field_70170_p.items.add(item);
		return item;
	}
}
