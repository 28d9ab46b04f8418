// Stand-in for the game's KeyMapping: a named key that counts its presses until the mod consumes them.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public record Category(Identifier id) {
        public static final Category MISC = new Category(Identifier.tryBuild("minecraft", "misc"));
    }

    private final String name;
    private final InputConstants.Key key;
    private int clickCount;

    /**
     * The category is not kept in this stub, unlike the game's KeyMapping, which stores it.
     */
    public KeyMapping(String name, int keyCode, Category category) {
        this.name = name;
        this.key = new InputConstants.Key(keyCode);
    }

    public String getName() {
        return name;
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public void click() {
        clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}
