// Stand-in for the game: one instance with a fixed GUI size of 427 by 240, its open screen, key mappings and textures.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.InputEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    /** The key mappings registered with the game, by name. */
    public final Map<String, KeyMapping> keyMappings = new LinkedHashMap<>();
    private final TextureManager textureManager = new TextureManager();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /** Opens the screen at the game's GUI size; null closes the open one. */
    public void setScreen(Screen screen) {
        // Null only closes here; the game opens its title screen instead while no world is loaded.
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }

    /** A key press goes to the open screen or, with none open, to the key mappings and the game's bus. */
    public void keyPress(int key) {
        if (screen != null) {
            screen.keyPressed(new KeyEvent(key, 0, 0));
            return;
        }
        for (KeyMapping mapping : keyMappings.values()) {
            if (mapping.getKey().getValue() == key) {
                mapping.click();
            }
        }
        InputEvent.Key.BUS.post(new InputEvent.Key(key));
    }

    /** A left click at the given GUI position goes to the open screen. */
    public void click(double x, double y) {
        if (screen != null) {
            screen.mouseClicked(new MouseButtonEvent(x, y, 0), false);
        }
    }

    /** Draws one frame of the open screen and returns what it drew, a line a draw. */
    public List<String> renderFrame() {
        GuiGraphics graphics = new GuiGraphics();
        if (screen != null) {
            screen.renderBackground(graphics, 0, 0, 0F);
            screen.render(graphics, 0, 0, 0F);
        }
        return graphics.drawn();
    }
}
