/*
 * Drives the chooser through the stub game. Before each test the mod is loaded into a fresh
 * temporary config folder, any open screen is closed and H is pressed, so every test starts on a
 * new HpBarChooser with default settings. Tests then click at GUI positions and check either the
 * live config values or the recorded frame, which has one line per draw.
 */
package drarivio.mobhealthbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import drarivio.mobhealthbar.configs.ConfigHolder;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.fml.ModLoader;

/**
 * Drives the chooser as the game does: GUI size 427 by 240, so the screen's centre is 213,120.
 */
class HpBarChooserTest {
	/**
	 * One instance is shared by every test, so the screen left open by the previous test is
	 * cleared first.
	 */
	final Minecraft game = Minecraft.getInstance();

	@TempDir
	Path dir;

	@BeforeEach
	void openChooser() throws Exception {
		ModLoader.load(dir, MobHealthBar.class);
		game.setScreen(null);
		// With no screen open, the press reaches the key mapping and the input bus, where
		// KeyHandler consumes the click and opens the chooser.
		game.keyPress(GLFW.GLFW_KEY_H);
	}

	/** Clicks inside the widget whose top left corner is at x, y. */
	void click(int x, int y, int times) {
		for (int i = 0; i < times; i++) {
			// One pixel in from the top left corner, inside the widget's bounds.
			game.click(x + 1, y + 1);
		}
	}

	String frame() {
		return String.join("\n", game.renderFrame());
	}

	@Test
	void theKeyOpensTheChooserAndTheKeyOrEscapeClosesIt() {
		assertInstanceOf(HpBarChooser.class, game.screen);
		// With a screen open, every press goes to the screen, and the stub Screen ignores keys, so
		// closing on H and on Escape comes from the chooser itself.
		game.keyPress(GLFW.GLFW_KEY_H);
		assertNull(game.screen);
		game.keyPress(GLFW.GLFW_KEY_ESCAPE);
		assertNull(game.screen);
		game.keyPress(GLFW.GLFW_KEY_H);
		game.keyPress(GLFW.GLFW_KEY_A);
		assertInstanceOf(HpBarChooser.class, game.screen);
		game.keyPress(GLFW.GLFW_KEY_ESCAPE);
		assertNull(game.screen);
	}

	@Test
	void theTypeStepsByOneFromOneToFourteen() {
		// One step down from the default 1 is refused, and twenty steps up stop at 14 rather than
		// 21.
		click(238, 144, 1);
		assertEquals(1, ConfigHolder.COMMON.HP_BAR_TYPE[0].get());
		click(277, 144, 20);
		assertEquals(14, ConfigHolder.COMMON.HP_BAR_TYPE[0].get());
		click(238, 144, 1);
		// Values are centred on x 260 with six-pixel glyphs: "13" is 12 wide and starts at 254,
		// while a single digit starts at 257.
		assertTrue(frame().contains("text \"13\" at 254,144"));
	}

	@Test
	void theXAndYPositionsStepByOneEitherWay() {
		click(276, 156, 1);
		click(238, 168, 2);
		assertTrue(frame().contains("text \"1\" at 257,156"));
		assertTrue(frame().contains("text \"-2\" at 254,168"));
		// X has no floor at zero here: 1 minus three steps gives -2.
		click(238, 156, 3);
		assertEquals(-2, ConfigHolder.COMMON.HP_BAR_TYPE[1].get());
	}

	@Test
	void theScaleStepsByFiveHundredthsAndIsNotLoweredAtZero() {
		click(238, 180, 1);
		assertTrue(frame().contains("text \"0.95\" at 248,180"));
		ConfigHolder.COMMON.HP_BAR_SCALE[0].set(0.0);
		// At zero the down arrow changes nothing, and two steps up from there show two decimal
		// places, 0.10.
		click(238, 180, 1);
		assertEquals(0.0, ConfigHolder.COMMON.HP_BAR_SCALE[0].get());
		click(276, 180, 2);
		assertTrue(frame().contains("text \"0.10\""));
	}

	@Test
	void theRenderDistanceStepsByOneHundredAndStopsAtZero() {
		click(276, 192, 1);
		assertTrue(frame().contains("text \"2100\" at 248,192"));
		// From 100, the first step down reaches 0 and the second is held there.
		ConfigHolder.COMMON.HP_BAR_TYPE[3].set(100);
		click(238, 192, 2);
		assertEquals(0, ConfigHolder.COMMON.HP_BAR_TYPE[3].get());
	}

	@Test
	void theOnOffButtonFlipsTheBarsAndShowsIt() {
		click(272, 93, 1);
		assertEquals(false, ConfigHolder.COMMON.TOGGLE_HP_BARS.get());
		// Off draws the right half, at u equal to the button's width of 15; on draws at u 0.
		assertTrue(frame().contains("on_off_button.png at 272,93 uv 15,0"));
		click(272, 93, 1);
		assertEquals(true, ConfigHolder.COMMON.TOGGLE_HP_BARS.get());
		assertTrue(frame().contains("on_off_button.png at 272,93 uv 0,0"));
	}

	@Test
	void eachShowButtonFlipsItsSettingOnceAClickAndShowsIt() {
		List<Object[]> buttons = List.of(
				new Object[] { 142, 213, ConfigHolder.COMMON.SHOW_HP },
				new Object[] { 194, 213, ConfigHolder.COMMON.SHOW_NAME },
				new Object[] { 240, 213, ConfigHolder.COMMON.SHOW_BAR },
				new Object[] { 142, 233, ConfigHolder.COMMON.SHOW_ON_AGGRO },
				new Object[] { 194, 233, ConfigHolder.COMMON.SHOW_DAMAGED },
				new Object[] { 240, 233, ConfigHolder.COMMON.SHOW_HOVERED_MOB });
		for (Object[] button : buttons) {
			BooleanValue setting = (BooleanValue) button[2];
			// The look string doubles as the failure message: v 0 is the on half of old_button.png
			// and v 20 is the off half.
			String look = "old_button.png at " + button[0] + "," + button[1] + " uv 0,";
			boolean before = setting.get();
			click((int) button[0], (int) button[1], 1);
			assertEquals(!before, setting.get(), look);
			assertTrue(frame().contains(look + (before ? "20" : "0")), look);
			click((int) button[0], (int) button[1], 1);
			assertEquals(before, setting.get(), look);
			assertTrue(frame().contains(look + (before ? "0" : "20")), look);
		}
	}

	@Test
	void theFrameShowsItsLabelsValuesAndThePreviewOfEachType() {
		// Each type is set and a new frame drawn, since the chooser reads the setting on every
		// draw. The shared parts must appear for all 14 types, and " in %" only for type 14.
		for (int type = 1; type <= 14; type++) {
			ConfigHolder.COMMON.HP_BAR_TYPE[0].set(type);
			String frame = frame();
			assertTrue(frame.contains("hpbar_choose.png at 142,91 uv 0,0 size 144x123"), frame);
			assertTrue(frame.contains("text \"Render Distance\" at 147,191"), frame);
			assertTrue(frame.contains("text \"2000\" at 248,192"), frame);
			assertTrue(frame.contains("text \"Mob Name\""), frame);
			assertTrue(frame.contains("hpbar_bg.png"), frame);
			assertEquals(type == 14, frame.contains("text \" in %\""), frame);
		}
		ConfigHolder.COMMON.HP_BAR_TYPE[0].set(2);
		assertTrue(frame().contains("hpbar.png at 155,123 uv 0,32 size 90x7"));
		assertTrue(frame().contains("hpbar_bg.png at 245,121 uv 93,20 size 33x11"));
		ConfigHolder.COMMON.HP_BAR_TYPE[0].set(9);
		assertTrue(frame().contains("hpbar.png at 215,126 uv 0,159 size 14x7"));
	}
}
