package app.util;

import app.camera.ImageReader;

import java.util.ArrayDeque;

/**
 * The images a capture reader hands on (app.platform.CallbackAdapter kind 14, the reader's
 * image-available listener): count is raised under the lock for each image the reader announces,
 * then load(reader) acquires it and queues it for the consumer, which takes and closes it
 * (take()). An announced image the reader no longer has (null) lowers the count again.
 */
public final class LoadingState {
    public final Object lock = new Object();
    public int count;
    private final ArrayDeque<AutoCloseable> images = new ArrayDeque<>();

    public void load(ImageReader reader) {
        AutoCloseable image = reader.acquire();
        synchronized (lock) {
            if (image == null) {
                count--;
                return;
            }
            images.add(image);
        }
    }

    /** The oldest loaded image, or null when none waits; the caller closes it. */
    public AutoCloseable take() {
        synchronized (lock) {
            AutoCloseable image = images.poll();
            if (image != null) {
                count--;
            }
            return image;
        }
    }
}
