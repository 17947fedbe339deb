// Stand-in for Minecraft: a tag value.
package net.minecraft.nbt;

public interface INBT {
}
