/*
 * Replaces the offhand swap for a player whose selection is 41 and whose offhand is not empty. The
 * offhand stack is moved into the inventory instead of being traded with the empty hand. When no
 * free slot exists, a server player gets a red chat message and nothing moves.
 */
package com.mivalor.mixin;

import com.mivalor.access.InventoryAccess;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public class SwapHandMixin {

    @Inject(method = "swapHandItems", at = @At("HEAD"), cancellable = true)
    private void onSwapHandItems(CallbackInfo ci) {
        if (!((Object) this instanceof Player player)) return;
        InventoryAccess inv = (InventoryAccess) player.getInventory();
        if (inv.emptyhand$getSelected() != 41) return;

        // Kept before the offhand slot is cleared below, so this same stack is the one placed into
        // the inventory.
        ItemStack offhand = player.getOffhandItem();
        if (offhand.isEmpty()) return;

        Inventory inventory = player.getInventory();
        if (inventory.getFreeSlot() == -1) {
            if (player instanceof ServerPlayer sp) {
                sp.sendSystemMessage(Component.literal("§c背包已满!"));
            }
        } else {
            inventory.setItem(Inventory.SLOT_OFFHAND, ItemStack.EMPTY);
            inventory.placeItemBackInInventory(offhand);
            player.inventoryMenu.broadcastChanges();
        }

        // Both branches cancel, so the vanilla swap never runs in these cases, even when nothing
        // could be moved.
        ci.cancel();
    }
}
