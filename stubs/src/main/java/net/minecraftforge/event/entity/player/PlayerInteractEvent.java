// Stand-in for Forge: fired when a player right-clicks.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class PlayerInteractEvent extends Event {
	private final PlayerEntity player;
	private final Hand hand;

	public PlayerInteractEvent(PlayerEntity player, Hand hand) {
		this.player = player;
		this.hand = hand;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public Entity getEntity() {
		return player;
	}

	public Hand getHand() {
		return hand;
	}

	public LogicalSide getSide() {
		return player.field_70170_p.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER;
	}

	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
