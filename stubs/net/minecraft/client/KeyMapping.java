// Stand-in for Minecraft 26.1's KeyMapping: ALL is the game's key list; a press reaches the mappings in it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final int defaultKey;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int defaultKey, Category category) {
        this.name = name;
        this.defaultKey = defaultKey;
    }

    public static void click(int key) {
        for (KeyMapping mapping : ALL) {
            // Uses defaultKey; Minecraft uses the mapping's current binding.
            if (mapping.defaultKey == key) mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public String getName() { return name; }

    public enum Category { INVENTORY }
}
