package com.mivalor.emptyhand.mixin;

import com.mivalor.emptyhand.access.InventoryAccess;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerSetItemSlotMixin {

    // While selected slot 41 is active, stacks put into this hand go to the inventory, or are dropped when it is full.
    @Inject(method = "setItemSlot", at = @At("HEAD"), cancellable = true)
    private void emptyhand$onSetItemSlot(class_1304 slot, class_1799 stack, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        InventoryAccess inventoryAccess = (InventoryAccess) player.method_31548();

        if (slot != class_1304.field_6173) {
            return;
        }
        if (inventoryAccess.emptyhand$getSelected() != 41) {
            return;
        }

        class_1661 playerInventory = player.method_31548();
        if (stack.method_7960()) {
            ci.cancel();
            return;
        }

        if (playerInventory.method_7376() == -1) {
            player.method_7328(stack, false);
        } else {
            playerInventory.method_7398(stack);
            player.field_7498.method_7623();
        }

        ci.cancel();
    }
}
