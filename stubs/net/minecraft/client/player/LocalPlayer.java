// Stand-in for Minecraft 26.1's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;

    /**
     * The game's constructor also takes the client, its level and more.
     */
    public LocalPlayer(ClientPacketListener connection) {
        this.connection = connection;
    }
}
