package app.util;

import app.location.LocationBuffer;

/**
 * The project's merged image-close listener, by kind. Kind 1 (LocationBuffer in its image-reader
 * role, CameraX's SafeCloseImageReaderProxy: each image it hands out carries this listener): an
 * image given out was closed, so one fewer is outstanding; once the reader was asked to close
 * (started) and none is left, the reader closes.
 */
public final class k0_2 implements y_2.CloseListener {
    public final Object owner;
    public final int kind;

    public k0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onImageClose(ImageProxy image) {
        switch (kind) {
            case 1: {
                LocationBuffer reader = (LocationBuffer) owner;
                synchronized (reader.lock) {
                    reader.mode--;
                    if (reader.started && reader.mode == 0) {
                        reader.close();
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("k0_2 kind " + kind);
        }
    }
}
