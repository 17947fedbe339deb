// Stand-in for Minecraft: anything that stands for an item.
package net.minecraft.util;

public interface IItemProvider {
}
