/*
 * Drives the stubbed client and its single-player server through the mod's tenth-slot behaviour
 * and checks the outcome. It expects one key mapping with a translation, and a key press that
 * moves both sides to slot 41 at the end of a tick. It expects scrolling to step through 41
 * between 8 and 0, stacks given to an empty hand on 41 to go into the inventory or be dropped when
 * it is full, and a HUD frame only on 41. Each test gets a fresh world from joinWorld, and player
 * and inventory belong to the server side, not to minecraft.player.
 */
package com.mivalor.emptyhand;

import static org.junit.jupiter.api.Assertions.*;

import com.mivalor.emptyhand.access.InventoryAccess;
import java.util.List;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.game.ServerboundSetCarriedItemPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class EmptyHandTest {
    /**
     * Distinct one-item stacks; several checks use assertSame, so identity matters.
     */
    private final ItemStack a = new ItemStack("a", 1), b = new ItemStack("b", 1), c = new ItemStack("c", 1), d = new ItemStack("d", 1);
    private Minecraft minecraft;
    private ServerPlayer player;
    private Inventory inventory;

    @BeforeEach
    void joinWorld() {
        // Each test builds a new Minecraft, whose constructor calls Knot.startGame; that runs the
        // entrypoints only the first time, so the key mapping and listeners are not added again.
        minecraft = new Minecraft();
        minecraft.joinSingleplayer();
        // The server-side player at the other end of the client's connection, with an inventory
        // separate from minecraft.player's.
        player = minecraft.player.connection.getConnection().serverPlayer;
        inventory = player.getInventory();
    }

    /**
     * The cast succeeds only if the loaded Inventory class implements InventoryAccess.
     */
    private void select(Inventory target, int slot) {
        ((InventoryAccess) target).emptyhand$setSelected(slot);
    }

    @Test
    void loadsOnceWithItsKey() throws Exception {
        // A second construction must still leave exactly one tenth-slot mapping in KeyMapping.ALL.
        new Minecraft();
        assertEquals(1, KeyMapping.ALL.stream().filter(key -> key.getName().equals("key.emptyhand.tenth")).count());
        // getResourceAsStream gives null for a missing file, so readAllBytes would throw and fail
        // the test.
        String lang = new String(getClass().getResourceAsStream("/assets/emptyhand/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"key.emptyhand.tenth\""));
    }

    @Test
    void tenthSlotKeySelectsSlot41AtTheEndOfATickWithAPlayer() {
        // Queues one click on every mapping whose default key is 0.
        KeyMapping.click(GLFW.GLFW_KEY_0);
        // The first tick runs with no player, and the later assertions need the click to still be
        // pending after it.
        minecraft.player = null;
        minecraft.tick();
        minecraft.joinSingleplayer();
        // inventory still belongs to the server player from joinWorld, which the player-less tick
        // left on slot 0.
        assertEquals(0, inventory.getSelectedSlot());
        minecraft.tick();
        assertEquals(41, minecraft.player.getInventory().getSelectedSlot());
        // The new connection's server player must follow the client to 41 in the same tick.
        assertEquals(41, minecraft.player.connection.getConnection().serverPlayer.getInventory().getSelectedSlot());
    }

    @Test
    void scrollWheelPassesThroughSlot41() {
        Inventory client = minecraft.player.getInventory();
        // Each step is {start slot, scroll, expected slot}. Vanilla scrolling turns up into -1 and
        // down into +1 mod 9, so 8 down would give 0 and 0 up would give 8; here both land on 41,
        // while 3 down stays vanilla at 4.
        for (int[] step : new int[][] {{8, -1, 41}, {41, -1, 0}, {0, 1, 41}, {41, 1, 8}, {3, -1, 4}}) {
            client.setSelectedSlot(step[0]);
            minecraft.mouseHandler.onScroll(0, 0, step[1]);
            assertEquals(step[2], client.getSelectedSlot());
        }
        client.setSelectedSlot(8);
        // An open screen makes onScroll return early, so the slot stays 8.
        minecraft.gui.setScreen(new Screen());
        minecraft.mouseHandler.onScroll(0, 0, -1);
        assertEquals(8, client.getSelectedSlot());
        // Connection.send only records packets, so the server reaching 41 shows the change took
        // another path. The recorded vanilla packets are just those for 0 and 8, the two scrolls
        // that left 41.
        assertEquals(41, inventory.getSelectedSlot());
        assertEquals(List.of(0, 8).stream().map(ServerboundSetCarriedItemPacket::new).toList(),
                minecraft.player.connection.getConnection().sent);
    }

    @Test
    void emptyHandSendsStacksIntoTheInventory() {
        select(inventory, 41);
        // With 41 selected, setting the held item returns the empty stack and puts a in slot 0.
        // The next three ways of setting the main hand put b, c and d in slots 1 to 3, and the
        // empty write adds nothing.
        assertTrue(inventory.setSelectedItem(a).isEmpty());
        inventory.setItem(41, b);
        player.setItemSlot(EquipmentSlot.MAINHAND, c);
        player.setItemInHand(InteractionHand.MAIN_HAND, d);
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // The off hand is unaffected and holds a itself.
        player.setItemInHand(InteractionHand.OFF_HAND, a);
        assertEquals("[1 a, 1 b, 1 c, 1 d, nothing]", inventory.items.subList(0, 5).toString());
        assertTrue(player.getMainHandItem().isEmpty() && inventory.getItem(41).isEmpty());
        assertSame(a, player.getOffhandItem());
        // On an ordinary slot, the main hand writes straight into that slot.
        select(inventory, 5);
        player.setItemInHand(InteractionHand.MAIN_HAND, b);
        assertSame(b, inventory.getItem(5));
    }

    @Test
    void emptyHandDropsWhenTheInventoryIsFull() {
        // Slots 0 to 35 are filled so no stack has room, and a, b and c are each dropped as they
        // reach the empty hand.
        for (int i = 0; i < 36; i++) inventory.setItem(i, new ItemStack("dirt", 1));
        select(inventory, 41);
        inventory.setItem(41, a);
        player.setItemSlot(EquipmentSlot.MAINHAND, b);
        player.setItemInHand(InteractionHand.MAIN_HAND, c);
        // Swapping on 41 sends the off-hand d to the empty hand, so it is dropped too, and the off
        // hand ends empty because the main hand held nothing.
        inventory.setItem(Inventory.SLOT_OFFHAND, d);
        player.swapHandItems();
        assertEquals(List.of(a, b, c, d), player.dropped);
        assertTrue(player.getOffhandItem().isEmpty());
    }

    @Test
    void swapHandsOnSlot41SendsTheOffHandIntoTheInventory() {
        // Slot 0 is selected at the start, so this first swap is the plain exchange of a and b.
        inventory.setItem(0, a);
        inventory.setItem(Inventory.SLOT_OFFHAND, b);
        player.swapHandItems();
        assertEquals(List.of(b, a), List.of(inventory.getItem(0), player.getOffhandItem()));
        select(inventory, 41);
        // On 41 the off-hand a goes to slot 1, the first free one since b sits in slot 0, and
        // neither hand keeps anything.
        player.swapHandItems();
        assertEquals("1 a", inventory.getItem(1).toString());
        assertTrue(player.getOffhandItem().isEmpty() && player.getMainHandItem().isEmpty());
    }

    @Test
    void hudDrawsTheFrameOnlyOnSlot41() {
        // One recorder serves all three passes, so the final size counts every frame drawn.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        select(minecraft.player.getInventory(), 41);
        minecraft.hud.extractRenderState(graphics, DeltaTracker.ZERO);
        assertEquals(List.of("minecraft:hud/hotbar_selection at 301,217 24x23 with minecraft:pipeline/gui_textured"), graphics.drawn);
        // A spectator on 41 and then a non-spectator on slot 3 must both add nothing.
        minecraft.player.spectator = true;
        minecraft.hud.extractRenderState(graphics, DeltaTracker.ZERO);
        minecraft.player.spectator = false;
        select(minecraft.player.getInventory(), 3);
        minecraft.hud.extractRenderState(graphics, DeltaTracker.ZERO);
        assertEquals(1, graphics.drawn.size());
    }
}
