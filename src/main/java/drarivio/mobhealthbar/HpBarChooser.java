/*
 * A settings screen for the mob health bar: its buttons change values in ConfigHolder.COMMON, and
 * each frame it reads them back to show the current settings next to a sample bar. init creates
 * the widgets and keeps them in fields, positioned from the screen centre; their press handlers
 * read and write the config entries directly. render draws the frame texture, the labels with
 * their current values, and a preview bar at a fixed 15 of 20 HP in the style chosen by
 * HpBarModConfig.HP_BAR_TYPE[0]; then the base class draws the widgets on top. mouseClicked passes
 * every click to each stored widget before the base handling runs. keyPressed closes the screen on
 * the bound chooser key or on Escape.
 */
package drarivio.mobhealthbar;

import java.text.DecimalFormat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;
import org.lwjgl.glfw.GLFW;

import drarivio.mobhealthbar.buttons.next_arrow.NextButton;
import drarivio.mobhealthbar.buttons.normalbutton.OldButton;
import drarivio.mobhealthbar.buttons.on_off.OnOffButton;
import drarivio.mobhealthbar.buttons.previous.PreviousButton;
import drarivio.mobhealthbar.configs.ConfigHolder;
import drarivio.mobhealthbar.configs.HpBarModConfig;

public class HpBarChooser extends Screen {
	/**
	 * Frame texture behind the whole panel; render copies a 144x123 region from its 256x256 sheet.
	 */
	public static final Identifier HP_BAR_CHOOSE = Identifier.tryBuild("mobhealthbar",
			"textures/gui/hpbar_choose.png");
	/**
	 * Sheet with the preview bars: each bar type uses its own rows, a frame row and a fill row,
	 * picked by the v offsets in render's switch.
	 */
	public static final Identifier HP_BAR_GUI = Identifier.tryBuild("mobhealthbar",
			"textures/gui/hpbar.png");
	/**
	 * Formats the scale with two decimals, so 0.05 steps show up (1.0 becomes "1.00"); render uses
	 * it both to draw the text and to measure its width.
	 */
	public static final DecimalFormat df = new DecimalFormat("0.00");

	/**
	 * Each widget is kept in a field so mouseClicked can reach it; all are assigned in init, so
	 * they are null until init has run.
	 */
	private OnOffButton TOGGLE_HP_BARS;
	private NextButton NEXT_HP_BAR_TYPE;
	private PreviousButton PREVIOUS_HP_BAR_TYPE;
	private NextButton X_POS_NEXT;
	private PreviousButton X_POS_PREV;
	private NextButton Y_POS_NEXT;
	private PreviousButton Y_POS_PREV;
	private NextButton SCALE_NEXT;
	private PreviousButton SCALE_PREV;
	private NextButton DISTANCE_NEXT;
	private PreviousButton DISTANCE_PREV;
	private OldButton SHOW_HP;
	private OldButton SHOW_NAME;
	private OldButton SHOW_BAR;
	private OldButton SHOW_AGGRO;
	private OldButton SHOW_DAMAGED;
	private OldButton SHOW_HOVERED;

	public HpBarChooser() {
		super(Component.translatable("mobhealthbar.hpbarchooser"));
	}

	@Override
	protected void init() {
		// Every position is an offset from the screen centre, so the layout is centred again
		// whenever init runs. The handler switches TOGGLE_HP_BARS between true and false.
		this.TOGGLE_HP_BARS = this.addRenderableWidget(new OnOffButton(this.width / 2 + 59, this.height / 2 - 27, 15,
				15, Component.literal(""), (button) -> {
					if (ConfigHolder.COMMON.TOGGLE_HP_BARS.get()) {
						ConfigHolder.COMMON.TOGGLE_HP_BARS.set(false);
					} else {
						ConfigHolder.COMMON.TOGGLE_HP_BARS.set(true);
					}
				}));
		// The upper bound is inclusive: at maxHpBars - 1 a press raises the type to maxHpBars, and
		// further presses change nothing. With the lower check below, the type stays within
		// 1..maxHpBars once it starts in that range.
		this.NEXT_HP_BAR_TYPE = this.addRenderableWidget(new NextButton(this.width / 2 + 64, this.height / 2 + 24, 7,
				11, Component.literal(""), (button) -> {
					if (ConfigHolder.COMMON.HP_BAR_TYPE[0].get() < MobHealthBar.maxHpBars) {
						ConfigHolder.COMMON.HP_BAR_TYPE[0].set(ConfigHolder.COMMON.HP_BAR_TYPE[0].get() + 1);
					}
				}));
		this.PREVIOUS_HP_BAR_TYPE = this.addRenderableWidget(new PreviousButton(this.width / 2 + 25,
				this.height / 2 + 24, 7, 11, Component.literal(""), (button) -> {
					// Min value is 1
					if (ConfigHolder.COMMON.HP_BAR_TYPE[0].get() > 1) {
						ConfigHolder.COMMON.HP_BAR_TYPE[0].set(ConfigHolder.COMMON.HP_BAR_TYPE[0].get() - 1);
					}
				}));
		// HP_BAR_TYPE holds several settings by index: [0] type, [1] X position, [2] Y position
		// and [3] render distance, as the labels in render show. X and Y move by 1 with no bound
		// either way.
		this.X_POS_NEXT = this.addRenderableWidget(new NextButton(this.width / 2 + 63, this.height / 2 + 36, 7, 11,
				Component.literal(""), (button) -> {
					ConfigHolder.COMMON.HP_BAR_TYPE[1]
							.set(ConfigHolder.COMMON.HP_BAR_TYPE[1].get() + 1);
				}));
		this.X_POS_PREV = this.addRenderableWidget(new PreviousButton(this.width / 2 + 25, this.height / 2 + 36, 7, 11,
				Component.literal(""), (button) -> {
					ConfigHolder.COMMON.HP_BAR_TYPE[1]
							.set(ConfigHolder.COMMON.HP_BAR_TYPE[1].get() - 1);
				}));
		this.Y_POS_NEXT = this.addRenderableWidget(new NextButton(this.width / 2 + 63, this.height / 2 + 48, 7, 11,
				Component.literal(""), (button) -> {
					ConfigHolder.COMMON.HP_BAR_TYPE[2]
							.set(ConfigHolder.COMMON.HP_BAR_TYPE[2].get() + 1);
				}));
		this.Y_POS_PREV = this.addRenderableWidget(new PreviousButton(this.width / 2 + 25, this.height / 2 + 48, 7, 11,
				Component.literal(""), (button) -> {
					ConfigHolder.COMMON.HP_BAR_TYPE[2]
							.set(ConfigHolder.COMMON.HP_BAR_TYPE[2].get() - 1);
				}));
		// Scale goes up in steps of 0.05 with no upper limit.
		this.SCALE_NEXT = this.addRenderableWidget(new NextButton(this.width / 2 + 63, this.height / 2 + 60, 7, 11,
				Component.literal(""), (button) -> {
					ConfigHolder.COMMON.HP_BAR_SCALE[0].set(ConfigHolder.COMMON.HP_BAR_SCALE[0].get() + 0.05d);
				}));
		this.SCALE_PREV = this.addRenderableWidget(new PreviousButton(this.width / 2 + 25, this.height / 2 + 60, 7, 11,
				Component.literal(""), (button) -> {
					// The check runs before subtracting, so lowering stops once the scale is no
					// longer above 0; from 0.05 one press gives 0, which shows as "0.00".
					if (ConfigHolder.COMMON.HP_BAR_SCALE[0].get() > 0.0d) {
						ConfigHolder.COMMON.HP_BAR_SCALE[0].set(ConfigHolder.COMMON.HP_BAR_SCALE[0].get() - 0.05d);
					}
				}));
		// Render distance moves in steps of 100; raising has no limit.
		this.DISTANCE_NEXT = this.addRenderableWidget(new NextButton(this.width / 2 + 63, this.height / 2 + 72, 7, 11,
				Component.literal(""), (button) -> {
					ConfigHolder.COMMON.HP_BAR_TYPE[3].set(ConfigHolder.COMMON.HP_BAR_TYPE[3].get() + 100);
				}));
		this.DISTANCE_PREV = this.addRenderableWidget(new PreviousButton(this.width / 2 + 25, this.height / 2 + 72, 7,
				11, Component.literal(""), (button) -> {
					// From 100 one press gives 0, and later presses are ignored because the value
					// is no longer above 0.
					if (ConfigHolder.COMMON.HP_BAR_TYPE[3].get() > 0) {
						ConfigHolder.COMMON.HP_BAR_TYPE[3].set(ConfigHolder.COMMON.HP_BAR_TYPE[3].get() - 100);
					}
				}));
		// The last argument passes the flag's value as it is when init runs. The handler flips
		// SHOW_HP.
		this.SHOW_HP = this.addRenderableWidget(new OldButton(this.width / 2 - 71, this.height / 2 + 93, 52, 20,
				Component.literal("Hp"), (button) -> {
					if (ConfigHolder.COMMON.SHOW_HP.get()) {
						ConfigHolder.COMMON.SHOW_HP.set(false);
					} else {
						ConfigHolder.COMMON.SHOW_HP.set(true);
					}
				}, ConfigHolder.COMMON.SHOW_HP.get()));
		this.SHOW_NAME = this.addRenderableWidget(new OldButton(this.width / 2 - 19, this.height / 2 + 93, 46, 20,
				Component.literal("Name"), (button) -> {
					if (ConfigHolder.COMMON.SHOW_NAME.get()) {
						ConfigHolder.COMMON.SHOW_NAME.set(false);
					} else {
						ConfigHolder.COMMON.SHOW_NAME.set(true);
					}
				}, ConfigHolder.COMMON.SHOW_NAME.get()));
		this.SHOW_BAR = this.addRenderableWidget(new OldButton(this.width / 2 + 27, this.height / 2 + 93, 46, 20,
				Component.literal("Hp Bar"), (button) -> {
					if (ConfigHolder.COMMON.SHOW_BAR.get()) {
						ConfigHolder.COMMON.SHOW_BAR.set(false);
					} else {
						ConfigHolder.COMMON.SHOW_BAR.set(true);
					}
				}, ConfigHolder.COMMON.SHOW_BAR.get()));
		// The labels do not match the config names: "On Aggro" switches SHOW_ON_AGGRO and
		// "Hovered" (below) switches SHOW_HOVERED_MOB.
		this.SHOW_AGGRO = this.addRenderableWidget(new OldButton(this.width / 2 - 71, this.height / 2 + 113, 52, 20,
				Component.literal("On Aggro"), (button) -> {
					if (ConfigHolder.COMMON.SHOW_ON_AGGRO.get()) {
						ConfigHolder.COMMON.SHOW_ON_AGGRO.set(false);
					} else {
						ConfigHolder.COMMON.SHOW_ON_AGGRO.set(true);
					}
				}, ConfigHolder.COMMON.SHOW_ON_AGGRO.get()));
		this.SHOW_DAMAGED = this.addRenderableWidget(new OldButton(this.width / 2 - 19, this.height / 2 + 113, 46, 20,
				Component.literal("Damaged"), (button) -> {
					if (ConfigHolder.COMMON.SHOW_DAMAGED.get()) {
						ConfigHolder.COMMON.SHOW_DAMAGED.set(false);
					} else {
						ConfigHolder.COMMON.SHOW_DAMAGED.set(true);
					}
				}, ConfigHolder.COMMON.SHOW_DAMAGED.get()));
		this.SHOW_HOVERED = this.addRenderableWidget(new OldButton(this.width / 2 + 27, this.height / 2 + 113, 46, 20,
				Component.literal("Hovered"), (button) -> {
					if (ConfigHolder.COMMON.SHOW_HOVERED_MOB.get()) {
						ConfigHolder.COMMON.SHOW_HOVERED_MOB.set(false);
					} else {
						ConfigHolder.COMMON.SHOW_HOVERED_MOB.set(true);
					}
				}, ConfigHolder.COMMON.SHOW_HOVERED_MOB.get()));
	}
	
	@Override
    public boolean keyPressed(KeyEvent event) {
        // && binds tighter than ||, so the bound chooser key closes the screen whatever
        // shouldCloseOnEsc returns, and Escape closes it only when shouldCloseOnEsc allows. The
        // event still goes on to the base handler afterwards.
        if (event.key() == KeyHandler.OPEN_CHOOSER_WINDOW.getKey().getValue() || event.key() == GLFW.GLFW_KEY_ESCAPE && this.shouldCloseOnEsc()) {
            this.onClose();
        }
        
        return super.keyPressed(event);
    }

	@Override
	public boolean mouseClicked(MouseButtonEvent e, boolean doubleClick) {
		// The widget calls take raw coordinates and a button number, so the values are unpacked
		// from the event once here.
		double mousex = e.x();
		double mousey = e.y();
		int button = e.button();
		
		// Every stored widget gets the same click and does its own hit test, so only a widget
		// under the pointer reacts. The order follows the field order.
		this.TOGGLE_HP_BARS.mouseClicked(mousex, mousey, button);
		this.NEXT_HP_BAR_TYPE.mouseClicked(mousex, mousey, button);
		this.PREVIOUS_HP_BAR_TYPE.mouseClicked(mousex, mousey, button);
		this.X_POS_NEXT.mouseClicked(mousex, mousey, button);
		this.X_POS_PREV.mouseClicked(mousex, mousey, button);
		this.Y_POS_NEXT.mouseClicked(mousex, mousey, button);
		this.Y_POS_PREV.mouseClicked(mousex, mousey, button);
		this.SCALE_NEXT.mouseClicked(mousex, mousey, button);
		this.SCALE_PREV.mouseClicked(mousex, mousey, button);
		this.DISTANCE_NEXT.mouseClicked(mousex, mousey, button);
		this.DISTANCE_PREV.mouseClicked(mousex, mousey, button);
		this.SHOW_HP.mouseClicked(mousex, mousey, button);
		this.SHOW_NAME.mouseClicked(mousex, mousey, button);
		this.SHOW_BAR.mouseClicked(mousex, mousey, button);
		this.SHOW_AGGRO.mouseClicked(mousex, mousey, button);
		this.SHOW_DAMAGED.mouseClicked(mousex, mousey, button);
		this.SHOW_HOVERED.mouseClicked(mousex, mousey, button);

		return super.mouseClicked(e, doubleClick);
	}

	/**
	 * The body is empty, so nothing is drawn behind the panel and the world stays visible around
	 * it.
	 */
	@Override
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	@Override
	public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
		// Any exception thrown while drawing the frame, labels or preview is dropped. super.render
		// sits after the catch, so the widgets are still drawn.
		try {
			// Text rows use height - 63 as their base, which puts them about 31 pixels higher than
			// the same offset from height / 2. At a height of 240, the "Type" value at
			// screenHeight / 2 + 56 lands on y 144, the same row as the Type arrows at height / 2
			// + 24 = 144.
			int screenHeight = this.height - 63;
			int screenWidth = this.width;

			Matrix3x2fStack pose = gui.pose();

			// set the text color
			int txtColor = 0xFF434343;
			// Opaque white, used for the text drawn over the preview bar.
			int txtColor2 = 0xFFFFFFFF;
			// Pushed here and popped at the end of the try, so any scale or translate applied to
			// the pose does not carry over to the widgets drawn afterwards.
			pose.pushMatrix();
			GuiHelper.bind(HP_BAR_CHOOSE);
			// Works out to height / 2 - 29. The frame is drawn 144 wide from width / 2 - 71, which
			// centres it on width / 2 + 1.
			int frameY = (this.height / 2 - 32) + 3;
			gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_CHOOSE, screenWidth / 2 - 71, // x draw location in game
					frameY, // y draw location in game
					0.0F, // u texture location on gui
					0.0F, // v texture location on gui
					144, // width of part to use
					123, // height of part to use
					256,
					256
			);

			// The title is centred on width / 2 + 4 by moving it left by half its measured width.
			gui.drawString(this.font, "Mob Health Bar", (screenWidth / 2 + 4) - this.font.width("Mob Health Bar") / 2, screenHeight / 2 + 5, txtColor, false);
			

			gui.drawString(this.font, "Type", screenWidth / 2 - 66,
					screenHeight / 2 + 56, txtColor, false);
			// Values are centred on width / 2 + 47, midway between the previous arrow, which ends
			// at +32 (25 + 7), and the next arrow at +63, giving 47.5.
			gui.drawString(this.font, ConfigHolder.COMMON.HP_BAR_TYPE[0].get().toString(), (screenWidth / 2 + 47) - this.font.width(ConfigHolder.COMMON.HP_BAR_TYPE[0].get().toString()) / 2, screenHeight / 2 + 56, txtColor, false);
			gui.drawString(this.font, "X Position", screenWidth / 2 - 66,
					screenHeight / 2 + 67, txtColor, false);
			gui.drawString(this.font, String.valueOf(ConfigHolder.COMMON.HP_BAR_TYPE[1].get()), (screenWidth / 2 + 47) - this.font.width(ConfigHolder.COMMON.HP_BAR_TYPE[1].get().toString()) / 2, screenHeight / 2 + 68, txtColor, false);
			gui.drawString(this.font, "Y Position", screenWidth / 2 - 66,
					screenHeight / 2 + 79, txtColor, false);
			gui.drawString(this.font, String.valueOf(ConfigHolder.COMMON.HP_BAR_TYPE[2].get()), (screenWidth / 2 + 47) - this.font.width(ConfigHolder.COMMON.HP_BAR_TYPE[2].get().toString()) / 2, screenHeight / 2 + 80, txtColor, false);
			gui.drawString(this.font, "Scale", screenWidth / 2 - 66, screenHeight / 2 + 91, txtColor, false);
			gui.drawString(this.font, df.format(ConfigHolder.COMMON.HP_BAR_SCALE[0].get()), (screenWidth / 2 + 47) - this.font.width(df.format(ConfigHolder.COMMON.HP_BAR_SCALE[0].get())) / 2, screenHeight / 2 + 92, txtColor, false);
			gui.drawString(this.font, "Render Distance", screenWidth / 2 - 66, screenHeight / 2 + 103, txtColor, false);
			gui.drawString(this.font, ConfigHolder.COMMON.HP_BAR_TYPE[3].get().toString(), (screenWidth / 2 + 47) - this.font.width(ConfigHolder.COMMON.HP_BAR_TYPE[3].get().toString()) / 2, screenHeight / 2 + 104, txtColor, false);
			gui.drawString(this.font, "Show", (screenWidth / 2 - 2) - this.font.width("Show") / 2, screenHeight / 2 + 115, txtColor, false);
			// The preview style comes from HpBarModConfig, not from ConfigHolder.COMMON, which the
			// buttons change.
			int hpBarType = HpBarModConfig.HP_BAR_TYPE[0].get();

			// A fixed sample of 15 out of 20 HP (75%), so every style shows a partly filled bar.
			float currentHP = 15;
			float maxHP = 20;

			float widthMultiplier;
			int currentWidth;
			boolean textName = true;
			boolean textHp = true;
			float scaleText = 0.7F;
			float translateText = 11F;
			float translateTextX = 0F;

			int startFrom = 3;
			int tempCurrentWidth;

			// Each case sets the fill ratio and the text settings, then draws three layers: the
			// frame row, the fill row cut to currentWidth, and a piece of MobHealthBar.HpBarGuiBG
			// over the unfilled rest of the frame. Types 4 and 14 share one case; default handles
			// type 1 and any value no case lists.
			switch (hpBarType)
			{
			case 2:
				widthMultiplier = 121F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = true;
				scaleText = 0.7F;
				translateText = 53F;
				translateTextX = 61F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0, 20F, 126, 11, 256, 256);
				disableBlend();
				// Moves later draws onto a new layer, so the fill shows above the frame just
				// drawn.
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 22, 0, 32F, currentWidth, 7, 256, 256);

				startFrom = 3;
				// Clamps the width to 0 or more, so the background piece never starts left of the
				// fill's start. With the fixed 15/20 sample the width is always positive.
				tempCurrentWidth = Math.max(0, currentWidth);
				// The fill starts startFrom pixels right of the frame (-62 against -65), so this
				// piece begins exactly where the fill ends. With 90 pixels filled, it covers 126 -
				// 90 - 3 = 33 pixels from u = 93, up to the frame's end.
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 20F, 126 - tempCurrentWidth - startFrom, 11, 256, 256);
				break;

			case 3:
				widthMultiplier = 121F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = true;
				scaleText = 0.7F;
				translateText = 54F;
				translateTextX = 61F;

				// Same layout as type 2, but the frame row starts at v 40 and is 12 pixels tall,
				// and the fill is 6 pixels tall from v 53, one row lower.
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0, 40F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 23, 0, 53F, currentWidth, 6, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 40F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 4:
			case 14:
				// 99 / 20 = 4.95, and 15 * 4.95 = 74.25, floored to 74. The fill starts one pixel
				// inside the 101-wide frame (-51 against -52), so startFrom is 1 and the
				// background piece is 101 - 74 - 1 = 26 pixels wide.
				widthMultiplier = 99F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 6 - 52, screenHeight / 2 + 14 + 20, 0, 62F, 101, 9, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 6 - 51, screenHeight / 2 + 14 + 21, 0, 72F, currentWidth, 7, 256, 256);

				startFrom = 1;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 6 - 52 + tempCurrentWidth + startFrom, screenHeight / 2 + 14 + 20, tempCurrentWidth + startFrom, 62F, 101 - tempCurrentWidth - startFrom, 9, 256, 256);
				break;

			case 5:
				widthMultiplier = 118F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = true;
				scaleText = 0.85F;
				translateText = 11F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0, 80F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 22, 0, 92F, currentWidth, 7, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 80F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 6:
				widthMultiplier = 118F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0, 100F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 23, 0, 113F, currentWidth, 7, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 100F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 7:
				widthMultiplier = 118F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0, 120F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 63, screenHeight / 2 + 13 + 22, 0, 133F, currentWidth, 8, 256, 256);

				// The fill here starts at -63, two pixels inside the frame at -65, so the
				// background piece must start 2 pixels further right to meet the fill's end.
				startFrom = 2;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 120F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 8:
				// A 14-pixel icon instead of a wide bar: 11 / 20 * 15 = 8.25, floored to 8. The
				// background piece starts at x offset -3 + 8 + 1 and covers 14 - 8 - 1 = 5 pixels.
				widthMultiplier = 11F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 3, screenHeight / 2 + 13 + 20, 0, 142F, 14, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 2, screenHeight / 2 + 11 + 22, 0, 154F, currentWidth, 12, 256, 256);

				startFrom = 1;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 3 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 142F, 14 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 9:
				// This style fills from top to bottom instead of from left to right: 14 / 20 * 15
				// = 10.5, floored to 10.
				widthMultiplier = 14F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 3, screenHeight / 2 + 13 + 20, 0, 142F, 14, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				// The cut is currentHP - currentWidth = 15 - 10 = 5. The fill is moved down 5
				// pixels, read from v 159, and drawn 12 - 5 = 7 rows tall across the full 14-pixel
				// width.
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 2, (int) (screenHeight / 2 + 11 + 22 + (currentHP - currentWidth)), 0, (int) (154F + (currentHP - currentWidth)), 14, (int) (12F - (currentHP - currentWidth)), 256, 256);

				startFrom = 1;
				tempCurrentWidth = Math.max(0, currentWidth);
				// Draws the top 5 rows of the icon's frame row from the background texture,
				// covering the part the fill leaves empty.
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 3, screenHeight / 2 + 13 + 20, 0, 142F, 14, 5, 256, 256);
				break;

			case 10:
				// 105 / 20 * 15 = 78.75, floored to 78. The frame sits at -55 and the fill at -52,
				// three pixels in, matching startFrom = 3.
				widthMultiplier = 105F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 55, screenHeight / 2 + 13 + 20, 0, 166F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 52, screenHeight / 2 + 13 + 22, 0, 178F, currentWidth, 8, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 55 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 166F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 11:
				// 103 / 20 * 15 = 77.25, floored to 77. Frame at -57 and fill at -54, so again
				// three pixels in.
				widthMultiplier = 103F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 57, screenHeight / 2 + 13 + 20, 0, 186F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 54, screenHeight / 2 + 13 + 22, 0, 198F, currentWidth, 8, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 57 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 186F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 12:
				widthMultiplier = 105F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 55, screenHeight / 2 + 13 + 20, 0, 206F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 52, screenHeight / 2 + 13 + 22, 0, 218F, currentWidth, 8, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 55 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 206F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			case 13:
				widthMultiplier = 103F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = false;
				scaleText = 0.85F;
				translateText = 5F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 57, screenHeight / 2 + 13 + 20, 0, 226F, 126, 12, 256, 256);
				disableBlend();
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 54, screenHeight / 2 + 13 + 22, 0, 238F, currentWidth, 8, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 57 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 226F, 126 - tempCurrentWidth - startFrom, 12, 256, 256);
				break;

			default:

				// 121 / 20 = 6.05, and 15 * 6.05 = 90.75, floored to 90. The background piece then
				// starts at -65 + 90 + 3 and covers 126 - 90 - 3 = 33 pixels.
				widthMultiplier = 121F / maxHP;
				currentWidth = (int) Math.floor(currentHP * widthMultiplier);

				textName = true;
				textHp = true;
				scaleText = 0.7F;
				translateText = 53F;
				translateTextX = 61F;

				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0, 0F, 126, 11, 256, 256);
				gui.nextStratum();
				gui.blit(RenderPipelines.GUI_TEXTURED, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 22, 0, 12F, currentWidth, 7, 256, 256);

				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.blit(RenderPipelines.GUI_TEXTURED, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 0F, 126 - tempCurrentWidth - startFrom, 11, 256, 256);
				// A final layer change after the background piece, so anything drawn afterwards
				// sits above it.
				gui.nextStratum();
				break;
			}

			// Every branch sets textName to true, so the sample name is drawn for every style.
			if (textName)
			{
				gui.drawString(this.font, "Mob Name", (screenWidth / 2 + 6) - this.font.width("Mob Name") / 2, screenHeight / 2 + 24, txtColor2, false);
				// Type 14 adds a second line under the name, centred on the width of "in %"
				// without its leading space, and drawn with the overload that takes no shadow
				// flag.
				if(HpBarModConfig.HP_BAR_TYPE[0].get() == 14) gui.drawString(this.font, " in %", (screenWidth / 2 + 6) - this.font.width("in %") / 2, screenHeight / 2 + 44, txtColor2);
			}

			if (textHp)
			{
				pose.scale(scaleText, scaleText);
				pose.translate(translateTextX, translateText);
			}

			// Restores the pose saved at pushMatrix, undoing any scale or translate applied in
			// between.
			pose.popMatrix();

		} catch (Exception e) {
		}
		// Draws the widgets added in init after the frame and preview, so they appear on top of
		// both.
		super.render(gui, mouseX, mouseY, partialTick);
	}

	public boolean isPauseScreen() {
		// Returning true makes the game pause while this screen is open in single player.
		return true;
	}
	
	public static void disableBlend() {}
}
