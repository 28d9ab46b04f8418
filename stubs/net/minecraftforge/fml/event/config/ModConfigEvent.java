// Stand-in for Forge's ModConfigEvent: fired on the mod bus when a config is loaded or reloaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Unlike Forge, this stub has no Unloading event for configs.
 */
public abstract class ModConfigEvent {
    private final ModConfig config;

    ModConfigEvent(ModConfig config) {
        this.config = config;
    }

    public ModConfig getConfig() {
        return config;
    }

    public static class Loading extends ModConfigEvent {
        public Loading(ModConfig config) {
            super(config);
        }

        public static EventBus<Loading> getBus(BusGroup busGroup) {
            return busGroup.bus(Loading.class);
        }
    }

    public static class Reloading extends ModConfigEvent {
        public Reloading(ModConfig config) {
            super(config);
        }

        public static EventBus<Reloading> getBus(BusGroup busGroup) {
            return busGroup.bus(Reloading.class);
        }
    }
}
