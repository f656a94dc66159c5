/*
 * While slot 41 is selected, the swap-hands action empties the off hand instead of swapping: the
 * off-hand stack moves into the inventory, or is dropped if no slot is free. With an empty off
 * hand, or another slot selected, vanilla swapping runs.
 */
package com.mivalor.emptyhand.mixin;

import com.mivalor.emptyhand.access.InventoryAccess;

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
        //noinspection ConstantValue
        if ((Object) this instanceof Player player) {
            InventoryAccess access = (InventoryAccess) player.getInventory();
            if (access.emptyhand$getSelected() != 41) return;

            ItemStack offHandItem = player.getOffhandItem();
            if (offHandItem.isEmpty()) return;

            Inventory playerInventory = player.getInventory();
            // Clearing the off hand first keeps the stack from existing in two places while it is
            // moved.
            playerInventory.setItem(Inventory.SLOT_OFFHAND, ItemStack.EMPTY);
            if (playerInventory.getFreeSlot() == -1) {
                player.drop(offHandItem, false);
            } else {
                playerInventory.placeItemBackInInventory(offHandItem);
                player.inventoryMenu.broadcastChanges();
            }
            // Cancelling skips the vanilla swap.
            ci.cancel();
        }
    }
}
