package app.config;

import g0.u0_2;
import g0.v0;

/**
 * The project's merged image-reader listener, by kind. Kind 10 (LocationBuffer in its image-reader
 * role, CameraX's SafeCloseImageReaderProxy.setOnImageAvailableListener): the wrapped reader has an
 * image, so the listener is told that the owner (the reader it was registered on) has one.
 */
public final class ListenerAdapter implements u0_2 {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public ListenerAdapter(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(v0 imageReader) {
        switch (kind) {
            case 10:
                ((u0_2) listener).onImageAvailable((v0) owner);
                return;
            default:
                throw new IllegalStateException("ListenerAdapter kind " + kind);
        }
    }
}
