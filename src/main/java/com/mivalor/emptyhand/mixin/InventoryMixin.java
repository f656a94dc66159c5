/*
 * Gives Inventory the accessor and makes slot 41 a slot that reads as empty and refuses items:
 * reads of it return the empty stack, and writes to it divert the stack back into the inventory.
 * Each hook runs at method head and cancels only when slot 41 is involved, leaving other slots to
 * vanilla.
 */
package com.mivalor.emptyhand.mixin;

import com.mivalor.emptyhand.access.InventoryAccess;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Inventory.class)
public class InventoryMixin implements InventoryAccess {
    /**
     * Shadowed so the accessor writes the real selected field without any range check.
     */
    @Shadow private int selected;
    @Shadow public NonNullList<ItemStack> items;
    /**
     * The body is replaced by the real method at runtime; the empty body never runs.
     */
    @Shadow public void placeItemBackInInventory(ItemStack stack) {}

    // 槽位 41 为空手虚拟槽位，始终视为空
    @Inject(method = "getSelectedItem", at = @At("HEAD"), cancellable = true)
    private void onGetSelectedItem(CallbackInfoReturnable<ItemStack> cir) {
        if (this.selected == 41) {
            cir.setReturnValue(ItemStack.EMPTY);
        }
    }

    @Inject(method = "setSelectedItem", at = @At("HEAD"), cancellable = true)
    private void onSetSelectedItem(ItemStack stack, CallbackInfoReturnable<ItemStack> cir) {
        if (this.selected == 41) {
            // The incoming stack is stored elsewhere in the inventory instead of being lost.
            this.placeItemBackInInventory(stack);
            cir.setReturnValue(ItemStack.EMPTY);
        }
    }

    @Inject(method = "getItem", at = @At("HEAD"), cancellable = true)
    private void onGetItem(int slot, CallbackInfoReturnable<ItemStack> cir) {
        if (slot == 41) {
            cir.setReturnValue(ItemStack.EMPTY);
        }
    }

    @Inject(method = "setItem", at = @At("HEAD"), cancellable = true)
    private void onSetItem(int slot, ItemStack stack, CallbackInfo ci) {
        if (slot == 41) {
            this.placeItemBackInInventory(stack);
            ci.cancel();
        }
    }

    @Override
    public void emptyhand$setSelected(int slot) { this.selected = slot; }

    @Override
    public int emptyhand$getSelected() { return this.selected; }
}
