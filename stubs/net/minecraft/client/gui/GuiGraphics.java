// Stand-in for the game's GuiGraphics: records each draw (texture, position, region, text, colour) as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphics {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final List<String> drawn = new ArrayList<>();

    public Matrix3x2fStack pose() {
        return pose;
    }

    /**
     * Empty here, whereas the game starts a new draw layer.
     */
    public void nextStratum() {
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // Only records the draw, ignoring the pipeline and texture size; the game draws the
        // region.
        drawn.add(String.format("blit %s at %d,%d uv %.0f,%.0f size %dx%d", texture, x, y, u, v, width, height));
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(String.format("text \"%s\" at %d,%d colour %08x", text, x, y, color));
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x, y, color, true);
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        drawString(font, text.getString(), centerX - font.width(text.getString()) / 2, y, color);
    }

    public List<String> drawn() {
        return drawn;
    }
}
