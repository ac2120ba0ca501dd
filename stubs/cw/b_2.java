// Stands in for CameraX's resolver lambdas of Camera2CameraControlImpl under their machine name (cw.b_2,
// merged with an int kind; CameraX is not served here). Kind 2, the one the code builds
// (app.task2.DispatchTask kind 8): the future of "session update `id` reached": it listens to the
// control's capture results and completes with null at the first result whose request was tagged with
// that update id or a later one (the tag read as the update number; assumed).
package cw;

import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.control.CaptureSession;

public final class b_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final CaptureSession control;
    private final long id;
    private final int kind;

    public b_2(CaptureSession control, long id, int kind) {
        this.control = control;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        if (kind != 2) {
            throw new IllegalStateException("resolver kind " + kind);
        }
        control.captureListener.listeners.add(result -> {
            CaptureRequest request = result.getRequest();
            Object tag = request == null ? null : request.getTag();
            if (tag instanceof Number && ((Number) tag).longValue() >= id) {
                completer.set(null);
                return true;
            }
            return false;
        });
        return "waitForSessionUpdateId:" + id;
    }
}
