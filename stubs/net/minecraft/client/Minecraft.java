// Stand-in for Minecraft 26.1's client: one window, a HUD, a mouse and a tick; joinSingleplayer() connects it to an
// integrated server with one player. Its constructor starts the mod loader's entrypoints, as Fabric's patch does.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static Minecraft instance;
    public final Gui gui = new Gui();
    public final Hud hud = new Hud();
    public final MouseHandler mouseHandler = new MouseHandler(this);
    /**
     * Fixed GUI-scaled size; Minecraft derives it from the window and GUI scale.
     */
    private final Window window = new Window(427, 240);
    public LocalPlayer player;

    public Minecraft() {
        instance = this;
        Knot.startGame();
    }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }

    public void joinSingleplayer() {
        player = new LocalPlayer(new ClientPacketListener(new Connection(new ServerPlayer(new MinecraftServer()))));
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
