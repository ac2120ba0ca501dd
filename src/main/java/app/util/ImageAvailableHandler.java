/*
 * ImageReader listener that hands each image-available signal to an executor, but only while the
 * frame source is open.
 */
package app.util;

import android.media.ImageReader;

import g0.u0_2;
import app.readers.FrameReader;

import java.util.concurrent.Executor;

public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {
    
    public final u0_2 callbackTarget;
    
    public final Executor executor;
    
    public final FrameReader frameSource;
    
    public ImageAvailableHandler(FrameReader frameSource, Executor executor, u0_2 callbackTarget) {
        super();
        this.frameSource = frameSource;
        this.executor = executor;
        this.callbackTarget = callbackTarget;
    }
    
    public final @Override void onImageAvailable(ImageReader reader) {
        final FrameReader source = this.frameSource;
        final Executor targetExecutor = this.executor;
        final u0_2 target = this.callbackTarget;
        // The closed check and the submit happen together under source.lock. The submitted task
        // runs later on the executor, outside this lock.
        synchronized(source.lock) {
            if (!source.closed) {
                targetExecutor.execute(new androidx.lifecycle.k(9, source, target));
            }
        }
    }
}
