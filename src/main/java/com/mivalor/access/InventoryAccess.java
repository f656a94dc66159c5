/*
 * Lets callers read or overwrite an inventory's selected slot index directly.
 */
package com.mivalor.access;

public interface InventoryAccess {
    void emptyhand$setSelected(int slot);
    int emptyhand$getSelected();
}
