// Stand-in for Minecraft 26.1's ItemStack: an item id and a count, up to 64 in a slot.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    private final String item;
    private int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return count <= 0; }
    public int getCount() { return count; }
    /**
     * Always 64 here; Minecraft's depends on the item, such as 1 for swords.
     */
    public int getMaxStackSize() { return 64; }
    public void grow(int amount) { count += amount; }
    public boolean hasRoomFor(ItemStack stack) { return count < getMaxStackSize() && item.equals(stack.item); }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new ItemStack(item, taken);
    }

    @Override
    public String toString() {
        return isEmpty() ? "nothing" : count + " " + item;
    }
}
