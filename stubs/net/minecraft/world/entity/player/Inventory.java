// Stand-in for Minecraft 26.1's Inventory: 36 slots (0 to 8 the hotbar) and the off hand as slot 40.
package net.minecraft.world.entity.player;

import java.util.stream.IntStream;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int SLOT_OFFHAND = 40;
    public NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    private ItemStack offhand = ItemStack.EMPTY;
    private int selected;
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public int getSelectedSlot() { return selected; }
    /**
     * Takes any slot unchecked; Minecraft rejects slots outside the hotbar.
     */
    public void setSelectedSlot(int slot) { selected = slot; }
    public ItemStack getSelectedItem() { return items.get(selected); }
    public ItemStack setSelectedItem(ItemStack stack) { return items.set(selected, stack); }

    /**
     * Armour slots 36 to 39 read as empty here and setItem ignores them; Minecraft maps them to
     * worn armour.
     */
    public ItemStack getItem(int slot) {
        return slot < items.size() ? items.get(slot) : slot == SLOT_OFFHAND ? offhand : ItemStack.EMPTY;
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) items.set(slot, stack);
        else if (slot == SLOT_OFFHAND) offhand = stack;
    }

    public int getFreeSlot() {
        return IntStream.range(0, items.size()).filter(i -> items.get(i).isEmpty()).findFirst().orElse(-1);
    }

    public void placeItemBackInInventory(ItemStack stack) {
        while (!stack.isEmpty()) {
            int slot = IntStream.concat(IntStream.of(selected, SLOT_OFFHAND), IntStream.range(0, items.size()))
                    .filter(i -> getItem(i).hasRoomFor(stack)).findFirst().orElse(getFreeSlot());
            if (slot == -1) {
                player.drop(stack, false);
                return;
            }
            ItemStack part = stack.split(stack.getMaxStackSize() - getItem(slot).getCount());
            if (getItem(slot).isEmpty()) setItem(slot, part);
            else getItem(slot).grow(part.getCount());
        }
    }
}
