// Stand-in for Minecraft 26.1's Gui: only the open screen.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private Screen screen;

    public Screen screen() { return screen; }
    public void setScreen(Screen screen) { this.screen = screen; }
}
