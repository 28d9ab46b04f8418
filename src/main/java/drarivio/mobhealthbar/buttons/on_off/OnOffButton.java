package drarivio.mobhealthbar.buttons.on_off;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import drarivio.mobhealthbar.GuiHelper;
import drarivio.mobhealthbar.configs.ConfigHolder;

/**
 * Shows whether the health bars are on: the left half of its texture when on, the right half when
 * off.
 */
public class OnOffButton extends Button {
	public static final Identifier TEXTURE = Identifier.tryBuild("mobhealthbar", "textures/gui/on_off_button.png");

	public OnOffButton(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message, onPress);
	}

	/**
	 * Tells whether the click lands on the button. The screen presses it, so a click flips the
	 * setting once.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		return this.isMouseOver(mouseX, mouseY);
	}

	@Override
	protected void renderWidget(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
		GuiHelper.bind(TEXTURE);
		// Reads the live setting each frame, so the look follows changes made anywhere; off shifts
		// u by the width to the right half of the 32-wide texture.
		float u = ConfigHolder.COMMON.TOGGLE_HP_BARS.get() ? 0F : this.width;
		gui.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, this.getX(), this.getY(), u, 0F, this.width, this.height, 32, 16);
	}
}
