package drarivio.mobhealthbar.buttons.next_arrow;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import drarivio.mobhealthbar.GuiHelper;

/**
 * The arrow that raises a setting by one step.
 */
public class NextButton extends Button {
	public static final Identifier TEXTURE = Identifier.tryBuild("mobhealthbar", "textures/gui/next_button.png");

	private final Identifier texture;

	public NextButton(int x, int y, int width, int height, Component message, OnPress onPress) {
		// The public constructor always draws the next arrow; subclasses pass their texture
		// through the protected one.
		this(x, y, width, height, message, onPress, TEXTURE);
	}

	protected NextButton(int x, int y, int width, int height, Component message, OnPress onPress, Identifier texture) {
		super(x, y, width, height, message, onPress);
		this.texture = texture;
	}

	/**
	 * Tells whether the click lands on the arrow. The screen presses it, so a click changes the
	 * setting once.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		return this.isMouseOver(mouseX, mouseY);
	}

	@Override
	protected void renderWidget(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
		GuiHelper.bind(this.texture);
		// The texture is 16 by 16, drawn from its top left; width and height pick how much of it
		// shows.
		gui.blit(RenderPipelines.GUI_TEXTURED, this.texture, this.getX(), this.getY(), 0F, 0F, this.width, this.height, 16, 16);
	}
}
