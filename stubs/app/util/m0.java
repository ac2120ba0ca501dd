// Stands in for CameraX's ImageAnalysisNonBlockingAnalyzer (camera-core is not served here) under its machine
// name app.util.m0, with what its posted "analyze the cached image" runnable (app.binding.TaskRunnable kind 22)
// reads: x0 the analyzer's lock, z0 the image posted for analysis, y0 the newest image cached while one was
// being analyzed, f(image) = onValidImageAvailable. In the library an image arriving while another is being
// analyzed replaces the cached one (the older is closed) and is analyzed once the running analysis ends (the
// library posts kind 22 for that; this stand-in, which cannot name the left-out TaskRunnable, takes the cached
// image up itself when an analysis ends).
package app.util;

import java.util.function.Consumer;

public class m0 {
    public final Object x0 = new Object();
    public ImageProxy z0;
    public ImageProxy y0;
    private final Consumer<ImageProxy> analyzer;
    private boolean closed;

    public m0(Consumer<ImageProxy> analyzer) {
        this.analyzer = analyzer;
    }

    /** A new image: cached while one is posted (closing the image it replaces), else analyzed now. */
    public void onImageAvailable(ImageProxy image) {
        synchronized (x0) {
            if (z0 != null) {
                if (y0 != null) {
                    y0.close();
                }
                y0 = image;
                return;
            }
        }
        f(image);
    }

    /** onValidImageAvailable: the image is posted and analyzed; closed instead once the analyzer is. */
    public void f(ImageProxy image) {
        synchronized (x0) {
            if (closed) {
                image.close();
                return;
            }
            z0 = image;
        }
        ImageProxy next;
        try {
            analyzer.accept(image);
        } finally {
            synchronized (x0) {
                if (z0 == image) {
                    z0 = null;
                }
                next = y0;
                y0 = null;
            }
        }
        if (next != null) {
            f(next);
        }
    }

    public void close() {
        synchronized (x0) {
            closed = true;
            if (y0 != null) {
                y0.close();
                y0 = null;
            }
        }
    }
}
