/*
 * A field-free packet the client sends to ask for the empty-hand slot; only its type identifier
 * carries meaning.
 */
package com.mivalor.emptyhand;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record EmptyHandPayload() implements CustomPacketPayload {
    public static final Type<EmptyHandPayload> ID =
            new Type<>(Identifier.fromNamespaceAndPath("emptyhand", "tenth_slot"));

    /**
     * A unit codec writes nothing and decodes to this one shared instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, EmptyHandPayload> CODEC =
            StreamCodec.unit(new EmptyHandPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
