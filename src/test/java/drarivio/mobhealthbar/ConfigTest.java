/*
 * Loads the mod class through ModLoader with a fresh temporary config folder for each test and
 * checks the common config it produces: the TOML text written on first load, values kept over a
 * second load, bad entries put back to their defaults, a hand edit picked up on reload, and
 * HpBarModConfig sharing ConfigHolder.COMMON's value objects.
 */
package drarivio.mobhealthbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import drarivio.mobhealthbar.configs.ConfigHolder;
import drarivio.mobhealthbar.configs.HpBarModConfig;
import net.minecraftforge.fml.ModLoader;

class ConfigTest {
	@TempDir
	Path dir;

	Path file() {
		return dir.resolve("mobhealthbar-common.toml");
	}

	@Test
	void firstLoadWritesEveryKeyWithItsDefaultInItsSection() throws Exception {
		ModLoader.load(dir, MobHealthBar.class);
		String text = Files.readString(file());
		// Keys are read by dotted path, and the int and double casts below need the parser to hand
		// these numbers back as Integer and Double.
		Config toml = new TomlParser().parse(text);
		assertEquals(true, toml.get("general.toogle"));
		assertEquals(false, toml.get("general.on_aggro"));
		assertEquals("minecraft:ender_dragon", toml.get("general.blacklist"));
		assertEquals(1, (int) toml.get("general.hpbar.type"));
		assertEquals(2000, (int) toml.get("general.hpbar.render-distance"));
		assertEquals(1.0, (double) toml.get("general.hpbar.scale-nums"));
		assertTrue(text.contains("#Health Bar Type"));
		assertTrue(text.contains("#MobHealtBar\n\t[general.hpbar]"));
	}

	@Test
	void aValueSetInGameIsThereAfterTheNextStart() throws Exception {
		ModLoader.load(dir, MobHealthBar.class);
		// Each set saves the file at once, so the second load reads 7 and false back from disk and
		// bakes them again.
		ConfigHolder.COMMON.HP_BAR_TYPE[0].set(7);
		ConfigHolder.COMMON.SHOW_HP.set(false);
		ModLoader.load(dir, MobHealthBar.class);
		assertEquals(7, HpBarModConfig.HP_BAR_TYPE[0].get());
		assertFalse(HpBarModConfig.SHOW_HP.get());
	}

	@Test
	void badValuesInTheFileGoBackToTheirDefaultsAndAnEditIsReloaded() throws Exception {
		// "no" is not a boolean, 15 lies past the last of the 14 types and -1 is out of range, so
		// each of these goes back to its default; scale-bar 0.5 is in range and stays.
		Files.writeString(file(), "[general]\nshow_hp = \"no\"\n[general.hpbar]\ntype = 15\nrender-distance = -1\nscale-bar = 0.5\n");
		ModLoader loader = ModLoader.load(dir, MobHealthBar.class);
		assertEquals(1, HpBarModConfig.HP_BAR_TYPE[0].get());
		assertEquals(2000, HpBarModConfig.HP_BAR_TYPE[3].get());
		assertTrue(HpBarModConfig.SHOW_HP.get());
		assertEquals(0.5, HpBarModConfig.HP_BAR_SCALE[1].get());
		// The reset is written back to the file, which is why the edit below can find "type = 1".
		assertTrue(Files.readString(file()).contains("type = 1\n"));

		Files.writeString(file(), Files.readString(file()).replace("type = 1\n", "type = 9\n"));
		loader.reload();
		assertEquals(9, HpBarModConfig.HP_BAR_TYPE[0].get());
	}

	@Test
	void loadingBakesTheLiveValuesIntoHpBarModConfig() throws Exception {
		ModLoader.load(dir, MobHealthBar.class);
		// Baking hands over the same objects, so a later set through ConfigHolder, as at the end,
		// shows up in HpBarModConfig without another bake.
		assertSame(ConfigHolder.COMMON.HP_BAR_TYPE, HpBarModConfig.HP_BAR_TYPE);
		assertSame(ConfigHolder.COMMON.HP_BAR_SCALE, HpBarModConfig.HP_BAR_SCALE);
		assertSame(ConfigHolder.COMMON.TOGGLE_HP_BARS, HpBarModConfig.TOGGLE_HP_BARS);
		assertSame(ConfigHolder.COMMON.RENDER_ONLY_WHEN_VISIBLE, HpBarModConfig.RENDER_ONLY_WHEN_VISIBLE);
		assertSame(ConfigHolder.COMMON.SHOW_HP, HpBarModConfig.SHOW_HP);
		assertSame(ConfigHolder.COMMON.SHOW_NAME, HpBarModConfig.SHOW_NAME);
		assertSame(ConfigHolder.COMMON.SHOW_ON_AGGRO, HpBarModConfig.SHOW_ON_AGGRO);
		assertSame(ConfigHolder.COMMON.SHOW_BAR, HpBarModConfig.SHOW_BAR);
		assertSame(ConfigHolder.COMMON.SHOW_DAMAGED, HpBarModConfig.SHOW_DAMAGED);
		assertSame(ConfigHolder.COMMON.SHOW_HOVERED_MOB, HpBarModConfig.SHOW_HOVERED_MOB);
		assertSame(ConfigHolder.COMMON.BLACKLIST, HpBarModConfig.BLACKLIST);
		ConfigHolder.COMMON.HP_BAR_SCALE[0].set(0.3);
		assertEquals(0.3, HpBarModConfig.HP_BAR_SCALE[0].get());
	}
}
