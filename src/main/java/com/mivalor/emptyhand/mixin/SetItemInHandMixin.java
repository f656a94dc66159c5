/*
 * Stops items being placed in a player's main hand while slot 41 is selected: an empty stack is
 * ignored, and a non-empty one goes into the inventory or, if there is no free slot, is dropped in
 * the world.
 */
package com.mivalor.emptyhand.mixin;

import com.mivalor.emptyhand.access.InventoryAccess;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public class SetItemInHandMixin {
    @Inject(method = "setItemInHand", at = @At("HEAD"), cancellable = true)
    private void emptyhand$onSetItemInHand(InteractionHand hand, ItemStack stack, CallbackInfo ci) {
        //noinspection ConstantValue
        if ((Object) this instanceof Player player) {
            // Applies only to players' main hand; other living entities and the off hand are left
            // to vanilla.
            if (hand != InteractionHand.MAIN_HAND) return;

            InventoryAccess inv = (InventoryAccess) player.getInventory();
            if (inv.emptyhand$getSelected() != 41) return;

            if (stack.isEmpty()) {
                ci.cancel();
            } else {
                Inventory playerInventory = player.getInventory();
                if (playerInventory.getFreeSlot() == -1) {
                    player.drop(stack, false);
                } else {
                    playerInventory.placeItemBackInInventory(stack);
                    // broadcastChanges pushes the updated inventory menu to listeners so the
                    // client sees the moved stack.
                    player.inventoryMenu.broadcastChanges();
                }
                ci.cancel();
            }
        }
    }
}
