// Stand-in for Fabric Loader (Knot): reads fabric.mod.json, registers its mixin configs with the real Sponge Mixin,
// defines the game's and the mod's classes through the Mixin transformer, and runs the entrypoints when the game starts.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot extends ClassLoader {
    static IMixinTransformer transformer;
    static Knot loader;
    private static JsonObject mod;
    private static boolean started;

    private Knot() {
        super(Knot.class.getClassLoader());
    }

    public static void main(String[] args) throws Exception {
        Thread.currentThread().setContextClassLoader(launch());
        Class.forName("net.minecraft.client.main.Main", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized ClassLoader launch() throws Exception {
        if (loader != null) return loader;
        try (InputStreamReader in = new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")) {
            mod = new JsonParser().parse(in).getAsJsonObject();
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            // Only the config name is read, and any environment key is ignored; Fabric Loader
            // skips a config whose environment does not match the side.
            Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
        }
        loader = new Knot();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return loader;
    }

    // Called by the game's constructor, where Fabric's own patch hooks in.
    public static synchronized void startGame() {
        if (started) return;
        started = true;
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        try {
            // Entries are read only as plain class names, whereas Fabric Loader also accepts
            // objects that name a value and a language adapter.
            for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
            for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString(), true, loader).getDeclaredConstructor().newInstance();
    }

    static byte[] classBytes(String name) throws IOException {
        try (InputStream in = Knot.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null && Stream.of("net.minecraft.", "com.mojang.", "net.fabricmc.fabric.", "com.mivalor.").anyMatch(name::startsWith)) {
                try {
                    byte[] bytes = classBytes(name);
                    if (bytes != null) {
                        bytes = transformer.transformClassBytes(name, name, bytes);
                        c = defineClass(name, bytes, 0, bytes.length);
                    }
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
            if (c == null) return super.loadClass(name, resolve);
            if (resolve) resolveClass(c);
            return c;
        }
    }
}
