// Stand-in for the game's TextureManager: reads a texture's PNG from assets/<namespace>/<path> once.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.resources.Identifier;

public class TextureManager {
    private final Map<Identifier, BufferedImage> textures = new HashMap<>();

    public BufferedImage getTexture(Identifier id) {
        return textures.computeIfAbsent(id, TextureManager::read);
    }

    private static BufferedImage read(Identifier id) {
        String name = "assets/" + id.namespace() + "/" + id.path();
        try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(name)) {
            // Throws in this stub, whereas the game logs a missing texture and draws its
            // placeholder instead.
            if (in == null) {
                throw new IllegalStateException("Missing texture " + id);
            }
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
