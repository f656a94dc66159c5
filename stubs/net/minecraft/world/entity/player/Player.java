// Stand-in for Minecraft 26.1's Player: its inventory, its hands, and the stacks it drops into the world.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    public final List<ItemStack> dropped = new ArrayList<>();
    public boolean spectator;

    public Inventory getInventory() { return inventory; }
    public boolean isSpectator() { return spectator; }

    /**
     * Only records the stack in dropped; Minecraft spawns it into the world as an item entity.
     */
    public void drop(ItemStack stack, boolean throwRandomly) {
        dropped.add(stack);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : inventory.getItem(Inventory.SLOT_OFFHAND);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setSelectedItem(stack);
        else inventory.setItem(Inventory.SLOT_OFFHAND, stack);
    }
}
