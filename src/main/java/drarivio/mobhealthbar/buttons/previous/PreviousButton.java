package drarivio.mobhealthbar.buttons.previous;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import drarivio.mobhealthbar.buttons.next_arrow.NextButton;

/**
 * The arrow that lowers a setting by one step: a next arrow with its own texture.
 */
public class PreviousButton extends NextButton {
	public static final Identifier TEXTURE = Identifier.tryBuild("mobhealthbar", "textures/gui/previous_button.png");

	public PreviousButton(int x, int y, int width, int height, Component message, OnPress onPress) {
		// Only the texture differs; the step direction comes from the onPress the screen passes.
		super(x, y, width, height, message, onPress, TEXTURE);
	}
}
