// Stand-in for Forge's mod loader: constructs the @Mod class, opens its configs and fires the mod bus events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ModLoader {
    private final Path configDir;
    private final BusGroup modBusGroup = new BusGroup();
    private final List<ModConfig> configs = new ArrayList<>();

    private ModLoader(Path configDir) {
        this.configDir = configDir;
    }

    public static ModLoader load(Path configDir, Class<?> modClass) throws ReflectiveOperationException, IOException {
        Files.createDirectories(configDir);
        ModLoader loader = new ModLoader(configDir);
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor(FMLJavaModLoadingContext.class)
                .newInstance(new FMLJavaModLoadingContext(modId, loader.modBusGroup, loader.configs));
        for (ModConfig config : loader.configs) {
            // Unlike Forge, which reads SERVER configs per world at server start, this stub loads
            // every type here.
            config.getSpec().load(configDir.resolve(config.getFileName()));
            ModConfigEvent.Loading.getBus(loader.modBusGroup).post(new ModConfigEvent.Loading(config));
        }
        // Unlike Forge, which fires this only on the client, this stub always posts it.
        RegisterKeyMappingsEvent.getBus(loader.modBusGroup).post(new RegisterKeyMappingsEvent());
        return loader;
    }

    /** Reads each config file again, as Forge does when one changes on disk. */
    public void reload() {
        for (ModConfig config : configs) {
            config.getSpec().load(configDir.resolve(config.getFileName()));
            ModConfigEvent.Reloading.getBus(modBusGroup).post(new ModConfigEvent.Reloading(config));
        }
    }
}
