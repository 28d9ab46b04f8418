// Stand-in for the game's RenderPipeline: only its name, which the recorded draws do not need.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
