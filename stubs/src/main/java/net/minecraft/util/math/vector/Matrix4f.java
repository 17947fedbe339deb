// Stand-in for Minecraft's renderer: a transform matrix, not computed here.
package net.minecraft.util.math.vector;

public class Matrix4f {
}
