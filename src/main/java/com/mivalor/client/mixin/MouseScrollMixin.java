/*
 * Adds slot 41 to hotbar scrolling in the game world, between slots 8 and 0. Scrolls that leave 41
 * or move past either end are handled here and cancel the vanilla handler; all others fall
 * through. The server learns of each change through the empty payload for 41, or through the
 * vanilla carried-item packet for any other slot.
 */
package com.mivalor.client.mixin;

import com.mivalor.EmptyHandPayload;
import com.mivalor.access.InventoryAccess;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;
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
        LocalPlayer player = mc.player;
        if (player == null) return;
        if (mc.gui.screen() != null) return;

        InventoryAccess inv = (InventoryAccess) player.getInventory();
        int cur = inv.emptyhand$getSelected();
        // A positive vertical delta (scrolling up) steps left as -1; any other value steps right
        // as 1.
        int dir = vertical > 0 ? -1 : 1;

        if (cur == 41 || (cur == 0 && dir == -1) || (cur == 8 && dir == 1)) {
            int next;
            if (cur == 41) {
                // At 41, up (dir -1) goes to 8 and down goes to 0; down from 8 or up from 0 goes
                // to 41.
                next = (dir == -1) ? 8 : 0;
            } else {
                next = 41;
            }
            inv.emptyhand$setSelected(next);
            if (next == 41) {
                ClientPlayNetworking.send(new EmptyHandPayload());
            } else if (mc.player.connection != null) {
                mc.player.connection.send(new ServerboundSetCarriedItemPacket(next));
            }
            ci.cancel();
        }
    }
}
