package drarivio.mobhealthbar;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;

import org.lwjgl.glfw.GLFW;

/**
 * The key that opens the chooser in game; the chooser closes itself on the same key.
 */
public final class KeyHandler {
	public static final KeyMapping OPEN_CHOOSER_WINDOW = new KeyMapping("key.mobhealthbar.open_chooser",
			GLFW.GLFW_KEY_H, KeyMapping.Category.MISC);

	public static void onKey(InputEvent.Key event) {
		// Loops until no press is left; each queued press sets a new chooser and the last stays
		// open.
		while (OPEN_CHOOSER_WINDOW.consumeClick()) {
			Minecraft.getInstance().setScreen(new HpBarChooser());
		}
	}
}
