package androidx.lifecycle;

import g0.u0_2;
import g0.v0;

/**
 * A merged Runnable whose kind says what first and second are (the project's own class under a
 * machine name in this package, not a Lifecycle class). Kind 9: app.util.ImageAvailableHandler's
 * hand-off, telling the listener (second) on its executor that the reader (first) has an image.
 * Kinds 17 (WorkCallable), 21 (core2.DriverBubble) and 25 (SosPresenter) belong to files not in
 * the build yet.
 */
public final class k implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public k(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("androidx.lifecycle.k kind " + kind + " has no owner in the build");
        }
        ((u0_2) second).onImageAvailable((v0) first);
    }
}
