// Stand-in for Minecraft 26.1's Packet.
package net.minecraft.network.protocol;

public interface Packet {
}
