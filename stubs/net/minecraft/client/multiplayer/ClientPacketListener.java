// Stand-in for Minecraft 26.1's ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    private final Connection connection;

    /**
     * The game's constructor also takes the client and more.
     */
    public ClientPacketListener(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() { return connection; }
    public void send(Packet packet) { connection.send(packet); }
}
