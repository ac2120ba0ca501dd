// Stands in for CameraX's FocusMeteringResult (CameraX is not served here): whether the focus the
// request started succeeded.
package camera.focus;

public final class FocusMeteringResult {
    public final boolean isFocusSuccessful;

    public FocusMeteringResult(boolean isFocusSuccessful) {
        this.isFocusSuccessful = isFocusSuccessful;
    }
}
