// Stand-in for Forge's FMLJavaModLoadingContext: what the loader hands a mod's constructor.
package net.minecraftforge.fml.javafmlmod;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final String modId;
    private final BusGroup modBusGroup;
    private final List<ModConfig> configs;

    public FMLJavaModLoadingContext(String modId, BusGroup modBusGroup, List<ModConfig> configs) {
        this.modId = modId;
        this.modBusGroup = modBusGroup;
        this.configs = configs;
    }

    public BusGroup getModBusGroup() {
        return modBusGroup;
    }

    /**
     * Unlike Forge, this stub has no overload taking a custom file name.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }
}
