// Stands in for CameraX's initialization step under the renamer's name (camerainit.CameraInitStep, rx.RuleApplier
// kind 16): kind 25 = ProcessCameraProvider's `input -> cameraX.getInitializeFuture()`, the step run once the
// previous shutdown is done. Other kinds are built nowhere.
package camerainit;

import core.CameraRuntime;

import io.reactivex.rxjava3.functions.Function;

public final class CameraInitStep implements Function<Object, Object> {
    public final CameraRuntime runtime;
    public final int kind;

    public CameraInitStep(CameraRuntime runtime, int kind) {
        if (kind != 25) {
            throw new IllegalArgumentException("CameraInitStep kind " + kind);
        }
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public Object apply(Object previous) {
        return runtime.getInitializeFuture();
    }
}
