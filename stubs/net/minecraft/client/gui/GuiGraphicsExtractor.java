// Stand-in for Minecraft 26.1's GuiGraphicsExtractor: records the sprites it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        drawn.add(sprite + " at " + x + "," + y + " " + width + "x" + height + " with " + pipeline.location());
    }
}
