// Stands in for CameraX's DefaultSurfaceProcessor (camera-core is not served here) under the renamer's name,
// with what app.imagehelper.DispatchTask reads: renderer (its OpenGlRenderer) and runOnGlThread(task,
// onFailure) = executeSafely (the task on the GL thread, or onFailure once the processor is released or the
// thread refuses it). The GL thread is a single named thread the processor owns. It is the glrender.GlProcessor
// that rx.RuleApplier kind 2 runs the same renderer initialisation on.
package app.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gl.CameraUtil;
import app.gl.Format;
import app.util.DynamicRange;

public final class CameraController implements glrender.GlProcessor {
    public final Renderer renderer = new Renderer();
    public final AtomicBoolean released = new AtomicBoolean(false);
    private final ExecutorService glExecutor = Executors.newSingleThreadExecutor(task -> new Thread(task, "GL Thread"));

    @Override
    public void runOnGlThread(Runnable task, Runnable onFailure) {
        if (released.get()) {
            onFailure.run();
            return;
        }
        try {
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    public void release() {
        if (released.compareAndSet(false, true)) {
            glExecutor.shutdown();
        }
    }

    /**
     * The processor's OpenGlRenderer under the renamer's slot names, as DispatchTask reads it: thread (its
     * init state, mInitialized), eglContext (the GL thread it was initialized on, mGlThread), format (the
     * current input format), surface (the external input texture's name) and reconfigure(texture) (the
     * program set up again for the current format on that texture); init(range) on the GL thread.
     */
    public static final class Renderer {
        public final AtomicBoolean thread = new AtomicBoolean(false);
        public Thread eglContext;
        public Format format = Format.UNKNOWN;
        public int surface = -1;
        public DynamicRange dynamicRange;
        public Format configuredFormat;
        public int configuredTexture = -1;

        public void init(DynamicRange range) {
            CameraUtil.checkThread(thread, false);
            eglContext = Thread.currentThread();
            dynamicRange = range;
            format = Format.DEFAULT;
            thread.set(true);
        }

        public void reconfigure(int texture) {
            CameraUtil.checkThread(thread, true);
            CameraUtil.checkContext(eglContext);
            configuredFormat = format;
            configuredTexture = texture;
        }
    }
}
