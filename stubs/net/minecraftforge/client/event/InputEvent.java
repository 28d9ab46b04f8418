// Stand-in for Forge's InputEvent.Key: fired on the game's bus after a key press in game.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class InputEvent {
    public record Key(int key) {
        public static final EventBus<Key> BUS = EventBus.create(Key.class);
    }
}
