/*
 * Accessor, implemented by InventoryMixin on Inventory, for the raw selected-slot field.
 */
package com.mivalor.emptyhand.access;

public interface InventoryAccess {
    void emptyhand$setSelected(int slot);
    int emptyhand$getSelected();
}
