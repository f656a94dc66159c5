// Stand-in for Minecraft 26.1's ItemStack: an item id and a count.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    private final String item;
    private final int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return count <= 0; }

    @Override
    public String toString() {
        return isEmpty() ? "nothing" : count + " " + item;
    }
}
