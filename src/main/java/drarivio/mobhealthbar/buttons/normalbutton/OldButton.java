package drarivio.mobhealthbar.buttons.normalbutton;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import drarivio.mobhealthbar.GuiHelper;

/**
 * A labelled button for one show setting. It starts from the setting's state and flips it on each
 * press: the top half of its texture and white text when on, the bottom half and grey text when off.
 */
public class OldButton extends Button {
	public static final Identifier TEXTURE = Identifier.tryBuild("mobhealthbar", "textures/gui/old_button.png");

	private boolean state;

	public OldButton(int x, int y, int width, int height, Component message, OnPress onPress, boolean state) {
		super(x, y, width, height, message, onPress);
		// The state is only the look; the setting changes in the onPress callback, so both must
		// start equal.
		this.state = state;
	}

	/**
	 * Tells whether the click lands on the button. The screen presses it, so a click flips the
	 * setting once.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		return this.isMouseOver(mouseX, mouseY);
	}

	@Override
	public void onPress() {
		this.state = !this.state;
		super.onPress();
	}

	@Override
	protected void renderWidget(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
		GuiHelper.bind(TEXTURE);
		// Texture 64 by 40: the on look in rows 0 to 19, the off look from row 20.
		gui.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, this.getX(), this.getY(), 0F, this.state ? 0F : 20F, this.width, this.height, 64, 40);
		// (height - 8) / 2 centres eight-pixel text; with height 20 it starts 6 below the top.
		gui.drawCenteredString(Minecraft.getInstance().font, this.getMessage(), this.getX() + this.width / 2,
				this.getY() + (this.height - 8) / 2, this.state ? 0xFFFFFFFF : 0xFFA0A0A0);
	}
}
