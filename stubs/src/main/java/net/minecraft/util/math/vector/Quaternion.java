// Stand-in for Minecraft's renderer: a rotation, not computed here.
package net.minecraft.util.math.vector;

public class Quaternion {
}
