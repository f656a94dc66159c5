/*
 * Registers the serverbound empty-hand payload and, on the server, answers each one by setting the
 * sender's selected slot to 41, which the inventory mixins treat as always empty.
 */
package com.mivalor.emptyhand;

import com.mivalor.emptyhand.access.InventoryAccess;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("SpellCheckingInspection")
public class EmptyHand implements ModInitializer {
    public static final String MOD_ID = "emptyhand";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // 注册数据包
        PayloadTypeRegistry.serverboundPlay()
                .register(EmptyHandPayload.ID, EmptyHandPayload.CODEC);

        // 注册服务器端处理器
        ServerPlayNetworking.registerGlobalReceiver(EmptyHandPayload.ID, (payload, context) -> {
            // Networking callbacks can run off the main thread, so the inventory change is queued
            // onto the server thread.
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                // The cast relies on InventoryMixin adding InventoryAccess to Inventory.
                InventoryAccess inv = (InventoryAccess) player.getInventory();
                // 41 为空手虚拟槽位
                inv.emptyhand$setSelected(41);
            });
        });

        LOGGER.info("空手模组已加载!");
    }
}
