// Stand-in for Minecraft 26.1's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;

    public ServerPlayer(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Discards it, unlike Minecraft, which sends it.
     */
    public void sendSystemMessage(Component message) {
    }
}
