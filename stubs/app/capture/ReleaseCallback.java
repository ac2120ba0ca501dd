// Stands in for CameraX camera2's SynchronizedCaptureSessionBaseImpl session state callback under the
// renamer's name: the platform CameraCaptureSession.StateCallback a session is opened with, handing
// each state change on to its SessionHolder (kind 1: the opening session's callback).
package app.capture;

import android.hardware.camera2.CameraCaptureSession;

public final class ReleaseCallback extends CameraCaptureSession.StateCallback {
    public final SessionHolder holder;
    public final int kind;

    public ReleaseCallback(SessionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        holder.onConfigured(session);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        holder.onConfigureFailed(session);
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        holder.dispatch(session, SessionHolder.READY);
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        holder.dispatch(session, SessionHolder.ACTIVE);
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        holder.dispatch(session, SessionHolder.CLOSED);
    }
}
