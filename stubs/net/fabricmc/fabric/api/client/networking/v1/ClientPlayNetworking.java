// Stand-in for Fabric API's ClientPlayNetworking: a payload goes through its serverbound codec to the server's handler,
// with that server and the player on the other end of the client's connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(CustomPacketPayload payload) {
        Minecraft minecraft = Minecraft.getInstance();
        StreamCodec codec = PayloadTypeRegistry.serverboundPlay().codec(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        ServerPlayer player = minecraft.player.connection.getConnection().serverPlayer;
        ServerPlayNetworking.PlayPayloadHandler handler = ServerPlayNetworking.HANDLERS.get(payload.type());
        // Runs the server handler at once; Fabric sends it over the connection.
        if (handler != null) handler.receive((CustomPacketPayload) codec.decode(buf), new ServerPlayNetworking.Context(player.server, player));
    }
}
