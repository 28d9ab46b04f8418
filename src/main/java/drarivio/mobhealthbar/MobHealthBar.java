package drarivio.mobhealthbar;

import net.minecraft.resources.Identifier;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import drarivio.mobhealthbar.configs.ConfigHelper;
import drarivio.mobhealthbar.configs.ConfigHolder;

/**
 * The mod class the loader constructs: it registers the config, bakes it into HpBarModConfig on every
 * load and reload, and registers the chooser's key.
 */
@Mod(MobHealthBar.MODID)
public class MobHealthBar {
	public static final String MODID = "mobhealthbar";
	/**
	 * The number of bar types, the top of ClientConfig's type range.
	 */
	public static final int maxHpBars = 14;
	/**
	 * Drawn behind the empty part of a bar.
	 */
	public static final Identifier HpBarGuiBG = Identifier.tryBuild(MODID, "textures/gui/hpbar_bg.png");

	public MobHealthBar(FMLJavaModLoadingContext context) {
		// COMMON config, so its file is mobhealthbar-common.toml, the one the tests read.
		context.registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);
		BusGroup modBusGroup = context.getModBusGroup();
		ModConfigEvent.Loading.getBus(modBusGroup).addListener(event -> ConfigHelper.bakeCommon(event.getConfig()));
		// Baking on reload as well lets an edited file reach HpBarModConfig without a restart.
		ModConfigEvent.Reloading.getBus(modBusGroup).addListener(event -> ConfigHelper.bakeCommon(event.getConfig()));
		RegisterKeyMappingsEvent.getBus(modBusGroup).addListener(event -> event.register(KeyHandler.OPEN_CHOOSER_WINDOW));
		// The key event is on the game's bus, not the mod bus the listeners above use.
		InputEvent.Key.BUS.addListener(KeyHandler::onKey);
	}
}
