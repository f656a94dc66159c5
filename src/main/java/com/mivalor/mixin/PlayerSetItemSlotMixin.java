package com.mivalor.mixin;

import com.mivalor.access.InventoryAccess;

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

    // While selected slot 41 is active, main-hand writes go to the inventory instead.
    @Inject(method = "method_5673", at = @At("HEAD"), cancellable = true)
    private void onSetItemSlot(class_1304 slot, class_1799 stack, CallbackInfo ci) {
        if (slot != class_1304.field_6173) return;

        class_1661 inv = ((class_1657) (Object) this).method_31548();
        InventoryAccess access = (InventoryAccess) inv;

        if (access.emptyhand$getSelected() != 41) return;

        inv.method_7398(stack);
        ci.cancel();
    }
}
