// Stand-in for Minecraft 26.1's MouseHandler: the vanilla scroll through the nine hotbar slots.
package net.minecraft.client;

import net.minecraft.world.entity.player.Inventory;

public class MouseHandler {
    private final Minecraft minecraft;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void onScroll(long window, double horizontal, double vertical) {
        if (minecraft.gui.screen() != null || minecraft.player == null || vertical == 0) return;
        Inventory inventory = minecraft.player.getInventory();
        inventory.setSelectedSlot(Math.floorMod(inventory.getSelectedSlot() + (vertical > 0 ? -1 : 1), 9));
    }
}
