/*
 * Gives the rest of the mod static access to the configuration handles. The fields stay null, and
 * the array slots stay empty, until ConfigHelper.bakeCommon copies the handles in from
 * ConfigHolder.COMMON.
 */
package drarivio.mobhealthbar.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class HpBarModConfig 
{
    /**
     * These arrays are replaced as a whole by bakeCommon. Their sizes of four and three match the
     * slots that ClientConfig.initHpBar writes.
     */
    public static ForgeConfigSpec.IntValue[] HP_BAR_TYPE = new ForgeConfigSpec.IntValue[4];
    public static ForgeConfigSpec.DoubleValue[] HP_BAR_SCALE = new ForgeConfigSpec.DoubleValue[3];
    public static ForgeConfigSpec.BooleanValue TOGGLE_HP_BARS;
    public static ForgeConfigSpec.BooleanValue RENDER_ONLY_WHEN_VISIBLE;
    public static ForgeConfigSpec.BooleanValue TOGGLE_OVERLAY;
    public static ForgeConfigSpec.BooleanValue SHOW_HP; 
    public static ForgeConfigSpec.BooleanValue SHOW_NAME;
    public static ForgeConfigSpec.BooleanValue SHOW_ON_AGGRO;
    public static ForgeConfigSpec.BooleanValue SHOW_BAR;
    public static ForgeConfigSpec.BooleanValue SHOW_DAMAGED;
    public static ForgeConfigSpec.BooleanValue SHOW_HOVERED_MOB;
    public static ForgeConfigSpec.ConfigValue<String> BLACKLIST; 
}
