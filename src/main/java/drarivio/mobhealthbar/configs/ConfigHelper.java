/*
 * Publishes the loaded configuration by copying each value handle from ConfigHolder.COMMON into
 * the static fields of HpBarModConfig. Other code can then read settings from one place without
 * going through the holder.
 */
package drarivio.mobhealthbar.configs;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper 
{
	/**
	 * The arrays are copied by reference, so HpBarModConfig's own arrays are replaced by
	 * ClientConfig's. Reading ConfigHolder.COMMON also runs ConfigHolder's static initializer if
	 * it has not run yet.
	 */
	public static void bakeCommon(ModConfig config)
	{
		HpBarModConfig.HP_BAR_TYPE = ConfigHolder.COMMON.HP_BAR_TYPE;
		HpBarModConfig.HP_BAR_SCALE = ConfigHolder.COMMON.HP_BAR_SCALE;
		HpBarModConfig.TOGGLE_HP_BARS = ConfigHolder.COMMON.TOGGLE_HP_BARS;
		HpBarModConfig.RENDER_ONLY_WHEN_VISIBLE = ConfigHolder.COMMON.RENDER_ONLY_WHEN_VISIBLE;
        HpBarModConfig.SHOW_HP = ConfigHolder.COMMON.SHOW_HP;
        HpBarModConfig.SHOW_NAME = ConfigHolder.COMMON.SHOW_NAME;
        HpBarModConfig.SHOW_ON_AGGRO = ConfigHolder.COMMON.SHOW_ON_AGGRO;
        HpBarModConfig.SHOW_BAR = ConfigHolder.COMMON.SHOW_BAR;
        HpBarModConfig.SHOW_DAMAGED = ConfigHolder.COMMON.SHOW_DAMAGED;
        HpBarModConfig.SHOW_HOVERED_MOB = ConfigHolder.COMMON.SHOW_HOVERED_MOB;
        HpBarModConfig.BLACKLIST = ConfigHolder.COMMON.BLACKLIST;
	}
}
