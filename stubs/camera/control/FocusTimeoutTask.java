// Stands in for the two tasks CameraX's FocusMeteringControl.startFocusAndMetering schedules (CameraX is
// not served here), each acting only while its request is the latest (id equals the control's
// focusTimeoutId): kind 0, the 5 s focus timeout, ends the request as not focused; kind 1, the
// request's auto-cancel, cancels the focus and metering.
package camera.control;

public final class FocusTimeoutTask implements Runnable {
    public final LoadedState state;
    public final long id;
    public final int kind;

    public FocusTimeoutTask(LoadedState state, long id, int kind) {
        this.state = state;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.cameraControl.executor.execute(() -> {
            if (id != state.focusTimeoutId) {
                return;
            }
            if (kind == 0) {
                if (state.sessionListener != null) {
                    state.cameraControl.captureListener.listeners.remove(state.sessionListener);
                    state.sessionListener = null;
                }
                state.focusSuccessful = false;
                state.completeActionFuture(false);
            } else {
                state.cancelWithoutAsyncResult();
            }
        });
    }
}
