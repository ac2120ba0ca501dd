// Stands in for a merged library runnable under the machine name com.appsflyer.internal.n_2 (a kind class; the
// served AppsFlyer SDK has no such class). Kind 17 is CameraX's DefaultSurfaceProcessor.executeSafely default
// failure callback, which does nothing (rx.RuleApplier kind 2, app.imagehelper.DispatchTask kind 12 hand it to
// runOnGlThread with the renderer initialisation). No other kind is built.
package com.appsflyer.internal;

public final class n_2 implements Runnable {
    private final int kind;

    public n_2(int kind) {
        if (kind != 17) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 17: the library's default onFailure of executeSafely is the empty lambda.
    }
}
