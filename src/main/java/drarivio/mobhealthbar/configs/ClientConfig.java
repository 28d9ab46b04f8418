/*
 * Declares the mod's configuration entries on a Forge config builder and keeps the value handles
 * it returns. The constructor opens a "general" section, defines the boolean switches, then has
 * initHpBar fill the bar type, position, render distance and scale arrays inside a nested section,
 * and finally defines the blacklist string. Each push is matched by a pop before the builder is
 * built into a spec.
 */
package drarivio.mobhealthbar.configs;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

import drarivio.mobhealthbar.MobHealthBar;

@SuppressWarnings("all")
public final class ClientConfig
{
    /**
     * Indexes used by initHpBar: 0 bar type, 1 x position, 2 y position, 3 render distance;
     * it writes all four slots, so the array must hold at least four.
     */
    public final IntValue[] HP_BAR_TYPE = new IntValue[4];
    /**
     * Indexes used by initHpBar: 0 nametag scale, 1 bar scale, 2 number scale; it writes
     * all three slots.
     */
    public final DoubleValue[] HP_BAR_SCALE = new DoubleValue[3];
    public final BooleanValue TOGGLE_HP_BARS;
    public final BooleanValue RENDER_ONLY_WHEN_VISIBLE;
    public final BooleanValue SHOW_HP;
    public final BooleanValue SHOW_NAME;
    public final BooleanValue SHOW_ON_AGGRO;
    public final BooleanValue SHOW_BAR;
    public final BooleanValue SHOW_DAMAGED;
    public final BooleanValue SHOW_HOVERED_MOB;
    /**
     * Stored as one string; turning it into separate registry names is left to the code that reads
     * it, and the default holds a single name.
     */
    public final ConfigValue<String> BLACKLIST; 

    /**
     * Package-private, so it is reached through the builder's configure call in ConfigHolder,
     * which builds the spec only after this constructor returns.
     */
    ClientConfig(ForgeConfigSpec.Builder builder)
    {
        // Every entry defined until the pop at the end of the constructor sits under this section.
        builder.push("general");
        this.TOGGLE_HP_BARS = builder.comment("Toggle Health bars for mobs")
                .translation("mobhealthbar.config.mhb.toggle")
                .define("toogle", true);
        this.RENDER_ONLY_WHEN_VISIBLE = builder.comment("Render health bar only when the mob is visible")
                .translation("mobhealthbar.config.mhb.visible")
                .define("onvisible", true);
        this.SHOW_HP = builder.comment("Show health points on bars. Note that not every type of the bars can show the hp")
                .translation("mobhealthbar.config.mhb.show_hp")
                .define("show_hp", true);
        this.SHOW_NAME = builder.comment("Show the Name above the mobs")
                .translation("mobhealthbar.config.mhb.show_name")
                .define("show_name", true);
        // Unlike most switches here, this one and the two below default to false.
        this.SHOW_ON_AGGRO = builder.comment("Show bars only when a mob is aggressive")
                .translation("mobhealthbar.config.mhb.on_aggro")
                .define("on_aggro", false);
        this.SHOW_BAR = builder.comment("Show bar texture")
                .translation("mobhealthbar.config.mhb.bar")
                .define("bar", true);
        this.SHOW_DAMAGED = builder.comment("Show the hp bar of the mobs who are damaged")
                .translation("mobhealthbar.config.mhb.damaged_only")
                .define("damaged_only", false);
        this.SHOW_HOVERED_MOB = builder.comment("Show the hp bar of the mob you are looking at")
                .translation("mobhealthbar.config.mhb.hovered_only")
                .define("hovered_only", false);
        
        // Runs before the blacklist is defined, so the nested section lands inside "general".
        // initHpBar pops its own section, so the blacklist that follows is still in "general".
        ClientConfig.initHpBar(builder, "MobHealtBar", "hpbar", this.HP_BAR_TYPE, this.HP_BAR_SCALE);
        // The leading line break in this comment text is kept as written.
        this.BLACKLIST = builder.comment("\nList for the mobs that should not be displayed, put a comma (,) between the registered names!")
                .define("blacklist", "minecraft:ender_dragon");
        builder.pop();
    }

    /**
     * Fills the arrays passed in rather than returning values, so the caller must supply arrays of
     * at least four and three slots. pushname also names the section and forms the scale
     * translation keys, so "hpbar" yields "mobhealthbar.config.hpbar.scale-bar".
     */
    public static void initHpBar(ForgeConfigSpec.Builder builder, String name, String pushname, IntValue[] array, DoubleValue[] scale)
    {
        // The comment is attached to the section opened by this push, not to an entry.
        builder.comment(name).push(pushname);
        // Accepts values from 1 to MobHealthBar.maxHpBars, and the default is the first type.
        array[0] = builder.comment("Health Bar Type")
                .translation("mobhealthbar.config.type")
                .defineInRange("type", 1, 1, MobHealthBar.maxHpBars);
        // The full int range is allowed, so the range check never rejects a position.
        array[1] = builder.comment("X Position")
        		.translation("mobhealthbar.config.xpos")
                .defineInRange("x-pos", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        array[2] = builder.comment("Y Position")
        		.translation("mobhealthbar.config.ypos")
                .defineInRange("y-pos", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // The default is 2000, and the lower bound of 0 keeps the distance from going negative.
        array[3] = builder.comment("Render Distance")
        		.translation("mobhealthbar.config.rendis")
                .defineInRange("render-distance", 2000, 0, Integer.MAX_VALUE);
        // Each scale defaults to 1. The lower bound is 0, so a scale of exactly 0 is accepted.
        scale[0] = builder.comment("Scale Nametag")
        		.translation("mobhealthbar.config." + pushname + ".scale-name")
                .defineInRange("scale-name", 1D, 0, Double.MAX_VALUE);
        scale[1] = builder.comment("Scale Bar")
        		.translation("mobhealthbar.config." + pushname + ".scale-bar")
                .defineInRange("scale-bar", 1D, 0, Double.MAX_VALUE);
        scale[2] = builder.comment("Scale Numbers")
        		.translation("mobhealthbar.config." + pushname + ".scale-nums")
                .defineInRange("scale-nums", 1D, 0, Double.MAX_VALUE);
        // Returns the builder to the caller's section, which the constructor relies on.
        builder.pop();
    }
}
