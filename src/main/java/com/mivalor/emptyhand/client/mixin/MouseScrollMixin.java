/*
 * Makes scrolling through the hotbar pass slot 41 between slot 8 and slot 0, sending the matching
 * packet for each move; other scrolls reach vanilla unchanged.
 */
package com.mivalor.emptyhand.client.mixin;

import com.mivalor.emptyhand.EmptyHandPayload;
import com.mivalor.emptyhand.access.InventoryAccess;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseScrollMixin {
    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void onScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.gui.screen() != null) return;

        InventoryAccess inv = (InventoryAccess) mc.player.getInventory();
        int current = inv.emptyhand$getSelected();
        // Positive vertical, scrolling up, steps backward; zero or negative steps forward.
        int delta = vertical > 0 ? -1 : 1;

        // 在第 1 格和第 9 格之间插入空手槽位 41
        boolean shouldHandle = current == 41 ||
                (current == 0 && delta == -1) ||
                (current == 8 && delta == 1);

        if (shouldHandle) {
            int nextSlot;
            if (current == 41) {
                // Example: from 41, scrolling up goes to 8 and down to 0, so the cycle runs 0 to
                // 8, then 41, then 0 again.
                nextSlot = delta == -1 ? 8 : 0;
            } else {
                nextSlot = 41;
            }

            inv.emptyhand$setSelected(nextSlot);

            if (nextSlot == 41) {
                // Slot 41 is announced with the custom payload; real hotbar slots use the standard
                // carried-item packet.
                ClientPlayNetworking.send(new EmptyHandPayload());
            } else if (mc.player.connection != null) {
                mc.player.connection.getConnection().send(new ServerboundSetCarriedItemPacket(nextSlot));
            }
            // Cancelling stops vanilla from also moving the selection on this scroll.
            ci.cancel();
        }
    }
}
