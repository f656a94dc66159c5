// Stand-in for Minecraft 26.1's integrated server: runs each task it is handed at once.
package net.minecraft.server;

public class MinecraftServer {
    /**
     * Minecraft queues tasks sent from other threads onto the server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
