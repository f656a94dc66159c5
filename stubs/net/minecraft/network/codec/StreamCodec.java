// Stand-in for Minecraft 26.1's StreamCodec.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> StreamCodec<B, V> unit(V instance) {
        return new StreamCodec<>() {
            @Override public V decode(B buf) { return instance; }
            // Ignores value, whereas the game's unit codec throws unless value equals the
            // instance.
            @Override public void encode(B buf, V value) {}
        };
    }
}
