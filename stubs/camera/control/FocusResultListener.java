// Stands in for the capture-result listener CameraX's FocusMeteringControl.startFocusAndMetering adds
// (CameraX is not served here): with AF triggered, a result without an AF state (or a camera without
// AF auto mode) counts as focused; after an active scan, FOCUSED_LOCKED is success and
// NOT_FOCUSED_LOCKED failure. Once focus is complete and the result belongs to the session update
// the request made (its tag bundle's "CameraControlSessionUpdateId" at least sessionUpdateId), the
// request completes and the listener is done; otherwise the AF state seen is kept.
package camera.control;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FocusResultListener implements ResultListener {
    public final LoadedState state;
    public final boolean isAfAutoModeSupported;
    public final long sessionUpdateId;

    public FocusResultListener(LoadedState state, boolean isAfAutoModeSupported, long sessionUpdateId) {
        this.state = state;
        this.isAfAutoModeSupported = isAfAutoModeSupported;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (state.afRects.length > 0) {
            if (!isAfAutoModeSupported || afState == null) {
                state.focusSuccessful = true;
                state.focusCompleted = true;
            } else if (state.afState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
                if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                    state.focusSuccessful = true;
                    state.focusCompleted = true;
                } else if (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    state.focusSuccessful = false;
                    state.focusCompleted = true;
                }
            }
        }
        if (state.focusCompleted && isSessionUpdated(result, sessionUpdateId)) {
            state.completeActionFuture(state.focusSuccessful);
            return true;
        }
        if (afState != null && state.afState != afState) {
            state.afState = afState;
        }
        return false;
    }

    /** Whether the result's request carries a session update id of at least target (CameraX's isSessionUpdated). */
    static boolean isSessionUpdated(TotalCaptureResult result, long target) {
        CaptureRequest request = result.getRequest();
        if (request == null) {
            return false;
        }
        Object tag = request.getTag();
        if (tag instanceof g0.x1_2) {
            Object id = ((g0.x1_2) tag).a.get("CameraControlSessionUpdateId");
            return id instanceof Long && (Long) id >= target;
        }
        return false;
    }
}
