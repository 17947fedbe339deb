// Stand-in for Minecraft: the player's own inventory, open when no other screen is.
package net.minecraft.inventory.container;

public class PlayerContainer extends Container {
}
