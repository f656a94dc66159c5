/*
 * Registers an empty serverbound payload and, whenever a client sends one, sets that player's
 * inventory selection to 41 on the server. The client sends it after choosing slot 41 locally, so
 * both sides hold the same selection.
 */
package com.mivalor;

import com.mivalor.access.InventoryAccess;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmptyHand implements ModInitializer {

    public static final String MOD_ID = "emptyhand";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.serverboundPlay().register(EmptyHandPayload.ID, EmptyHandPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(EmptyHandPayload.ID, (payload, context) -> {
            // server().execute hands the change to the server's own task queue, so it runs on the
            // thread that ticks players.
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                InventoryAccess inv = (InventoryAccess) player.getInventory();
                inv.emptyhand$setSelected(41);
            });
        });

        LOGGER.info("空手模组已加载!");
    }
}
