// Stands in for CameraX camera2's zero-shutter-lag control (not served) under the renamer's name, with only what
// app.dispatch8.ActionHandler's image-available listener reads: imageBuffer, the ring of the latest frames kept
// for a zero-shutter-lag capture (3 frames, assumed); a frame pushed out of the ring is closed.
package app.zsl;

import app.util.ImageProxy;
import java.util.ArrayDeque;

public final class ZslControl {
    public final RingBuffer imageBuffer = new RingBuffer(3);

    public static final class RingBuffer {
        private final int capacity;
        private final ArrayDeque<ImageProxy> frames = new ArrayDeque<>();

        public RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        /** Keeps the frame as the latest; past the capacity the oldest is dropped and closed. */
        public synchronized void enqueue(ImageProxy frame) {
            frames.addLast(frame);
            while (frames.size() > capacity) {
                frames.removeFirst().close();
            }
        }
    }
}
