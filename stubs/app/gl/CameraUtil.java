// Stands in for CameraX's GLUtils checks (CameraX is not served here) under the renamer's names:
// checkThread(initialized, shouldBeInitialized) = checkInitializedOrThrow (the renderer's init state must be
// as asked), checkContext(glThread) = checkGlThreadOrThrow (the caller must be on the renderer's GL thread).
package app.gl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraUtil {
    private CameraUtil() {
    }

    public static void checkThread(AtomicBoolean initialized, boolean shouldBeInitialized) {
        if (initialized.get() != shouldBeInitialized) {
            throw new IllegalStateException(shouldBeInitialized ? "OpenGlRenderer is not initialized"
                    : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkContext(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
