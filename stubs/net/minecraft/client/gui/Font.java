// Stand-in for the game's Font: every glyph six pixels wide.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        // The game's font gives each glyph its own width.
        return text.length() * 6;
    }
}
