// Stand-in for Minecraft 26.1's Connection to the integrated server: records the vanilla packets it is asked to send.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public final ServerPlayer serverPlayer;
    public final List<Packet> sent = new ArrayList<>();

    public Connection(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public void send(Packet packet) {
        sent.add(packet);
    }
}
