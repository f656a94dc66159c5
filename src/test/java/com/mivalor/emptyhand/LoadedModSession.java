/*
 * When JUnit opens its launcher session, this puts the class loader from Knot.launch() on the
 * current thread, so class lookups that use the context loader pass through the Mixin transformer.
 */
package com.mivalor.emptyhand;

import net.fabricmc.loader.impl.launch.knot.Knot;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Runs the tests inside the loader, against the mixed-in classes.
public class LoadedModSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.launch());
        } catch (Exception e) {
            // The listener method cannot throw checked exceptions, so a failed launch is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
