// Stand-in for the game's start, and the example: the host's part only. Knot.main starts it inside the loader.
package net.minecraft.client.main;

import java.util.List;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Unlike the game's entry point, which parses launch options and opens a window, this ignores
     * args and runs a fixed script that prints both sides' state after each step.
     */
    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft();
        minecraft.joinSingleplayer();
        ServerPlayer server = minecraft.player.connection.getConnection().serverPlayer;
        for (Player player : new Player[] {minecraft.player, server}) {
            player.getInventory().setItem(0, new ItemStack("sword", 1));
            player.getInventory().setItem(8, new ItemStack("torch", 64));
            player.getInventory().setItem(Inventory.SLOT_OFFHAND, new ItemStack("bread", 5));
        }
        KeyMapping.click(GLFW.GLFW_KEY_0);
        minecraft.tick();
        print("press 0, tick", minecraft, server);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        minecraft.hud.extractRenderState(graphics, DeltaTracker.ZERO);
        System.out.println("  HUD drew " + graphics.drawn);
        for (int vertical : new int[] {1, -1, -1, 1}) {
            minecraft.mouseHandler.onScroll(0, 0, vertical);
            print(vertical > 0 ? "scroll up" : "scroll down", minecraft, server);
        }
        server.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack("apple", 3));
        print("apples into the main hand", minecraft, server);
        server.swapHandItems();
        print("swap hands", minecraft, server);
    }

    private static void print(String step, Minecraft minecraft, ServerPlayer server) {
        List<Packet> sent = minecraft.player.connection.getConnection().sent;
        System.out.printf("%s: client slot %d holds %s; server slot %d holds %s, off hand %s, items %s; sent %s; dropped %s%n",
                step, minecraft.player.getInventory().getSelectedSlot(), minecraft.player.getMainHandItem(),
                server.getInventory().getSelectedSlot(), server.getMainHandItem(), server.getOffhandItem(),
                server.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList(), sent, server.dropped);
        sent.clear();
    }
}
