/*
 * Client setup: registers a key (default 0) that, at the end of each tick, puts the local player
 * in slot 41 and sends the payload so the server matches. Setting the slot locally first makes the
 * hand look empty without waiting for the server.
 */
package com.mivalor.emptyhand.client;

import com.mivalor.emptyhand.EmptyHandPayload;
import com.mivalor.emptyhand.access.InventoryAccess;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.RenderPipelines;

import org.lwjgl.glfw.GLFW;

public class EmptyHandClient implements ClientModInitializer {
    private static KeyMapping tenthKey;

    @Override
    public void onInitializeClient() {
        PipelineHolder.pipeline = RenderPipelines.GUI_TEXTURED;

        tenthKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.emptyhand.tenth",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_0,
                KeyMapping.Category.INVENTORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick takes one queued press, so one press acts once; the null check skips
            // ticks with no player, such as on the title screen.
            if (client.player != null && tenthKey.consumeClick()) {
                InventoryAccess inv = (InventoryAccess) client.player.getInventory();
                inv.emptyhand$setSelected(41);

                ClientPlayNetworking.send(new EmptyHandPayload());
            }
        });
    }
}
