package drarivio.mobhealthbar;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public final class GuiHelper {
	/**
	 * Makes the texture ready for drawing; the texture manager loads it on first use and fails when
	 * it is missing.
	 */
	public static void bind(Identifier texture) {
		// The returned texture is dropped; only loading it matters here.
		Minecraft.getInstance().getTextureManager().getTexture(texture);
	}
}
