// Stand-in for Pixelmon: its client graphics settings.
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonConfigProxy {
	private static final Graphics GRAPHICS = new Graphics();

	public static Graphics getGraphics() {
		return GRAPHICS;
	}

	public static class Graphics {
		public boolean scaleModelsUp;
		public boolean showWildNames;

		public boolean isScaleModelsUp() {
			return scaleModelsUp;
		}

		public boolean isShowWildNames() {
			return showWildNames;
		}
	}
}
