// Stand-in for the game's start: loads the mod named by the first argument (config folder ./config), then reads
// "key N", "click X Y" and "render" from standard input, hands each to the game and prints the frame and open screen.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoader;

public final class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("config"), Class.forName(args[0]));
        Minecraft game = Minecraft.getInstance();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "key" -> game.keyPress(Integer.parseInt(words[1]));
                case "click" -> game.click(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                case "render" -> game.renderFrame().forEach(System.out::println);
                default -> System.out.println("unknown: " + line);
            }
            System.out.println("screen: " + (game.screen == null ? "none" : game.screen.getClass().getSimpleName()));
        }
    }
}
