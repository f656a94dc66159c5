/*
 * Hooks the start of Player.setItemSlot so that, when the inventory's selected index is 41, a
 * main-hand stack is placed back into the inventory and the normal equipment write is skipped.
 */
package com.mivalor.mixin;

import com.mivalor.access.InventoryAccess;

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

    // While selected slot 41 is active, main-hand writes go to the inventory instead.
    @Inject(method = "setItemSlot", at = @At("HEAD"), cancellable = true)
    private void onSetItemSlot(EquipmentSlot slot, ItemStack stack, CallbackInfo ci) {
        // Writes to any other equipment slot fall through to the normal write untouched.
        if (slot != EquipmentSlot.MAINHAND) return;

        Inventory inv = ((Player) (Object) this).getInventory();
        InventoryAccess access = (InventoryAccess) inv;

        if (access.emptyhand$getSelected() != 41) return;

        inv.placeItemBackInInventory(stack);
        // Cancelling keeps the stack from also being set as the held item.
        ci.cancel();
    }
}
