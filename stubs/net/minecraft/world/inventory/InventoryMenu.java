// Stand-in for Minecraft 26.1's InventoryMenu: there is no remote screen to bring up to date.
package net.minecraft.world.inventory;

public class InventoryMenu {
    public void broadcastChanges() {
    }
}
