// Stand-in for Minecraft's renderer: where vertices would go.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
