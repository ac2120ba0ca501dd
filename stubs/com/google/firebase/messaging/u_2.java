// Stands in for CameraX's CameraControl.OperationCanceledException (androidx.camera.core, not on the
// class path here) under its machine name: the error a camera operation's future fails with when the
// camera is inactive or a newer request cancels it (AsyncTaskRunner 3).
package com.google.firebase.messaging;

public final class u_2 extends Exception {
    public u_2(String message) {
        super(message);
    }
}
