// Stand-in for the game's InputConstants.Key: a key by its GLFW code.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public record Key(int value) {
        public int getValue() {
            return value;
        }
    }
}
