// Stand-in for Minecraft: an open inventory screen.
package net.minecraft.inventory.container;

public class Container {
}
