/*
 * Intercepts the player's equipment-slot setter so that, while the inventory's selected index
 * (read through InventoryAccess) is 41, nothing is ever written into the main hand; other slots
 * and selections fall through to the normal setter.
 */
package com.mivalor.emptyhand.mixin;

import com.mivalor.emptyhand.access.InventoryAccess;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerSetItemSlotMixin {

    // While selected slot 41 is active, stacks put into this hand go to the inventory, or are dropped when it is full.
    @Inject(method = "setItemSlot", at = @At("HEAD"), cancellable = true)
    private void emptyhand$onSetItemSlot(EquipmentSlot slot, ItemStack stack, CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not a Player subtype
        // at compile time.
        Player player = (Player) (Object) this;
        InventoryAccess inventoryAccess = (InventoryAccess) player.getInventory();

        if (slot != EquipmentSlot.MAINHAND) {
            return;
        }
        if (inventoryAccess.emptyhand$getSelected() != 41) {
            return;
        }

        Inventory playerInventory = player.getInventory();
        if (stack.isEmpty()) {
            // An empty stack is swallowed, so clearing the main hand does nothing here.
            ci.cancel();
            return;
        }

        // -1 means no empty slot, so the stack is dropped rather than merged into partial stacks.
        if (playerInventory.getFreeSlot() == -1) {
            player.drop(stack, false);
        } else {
            playerInventory.placeItemBackInInventory(stack);
            // Syncs the inventory menu after the placement.
            player.inventoryMenu.broadcastChanges();
        }

        // Cancelling keeps the normal setter from also putting the stack into the hand.
        ci.cancel();
    }
}
