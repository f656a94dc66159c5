// Stand-in for Minecraft 26.1's Hud: the HUD pass, drawing nothing of its own.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class Hud {
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, DeltaTracker delta) {
    }
}
