// Stands in for ProcessCameraProvider's initialization callback (CameraX is not served) under the renamer's name
// (rx.RuleApplier kind 16): kind 18 resolves the provider's completer with the CameraX instance once it
// initialized, or with the failure. Other kinds are built nowhere.
package camerastartup;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import core.CameraRuntime;

public final class CameraInitListener implements j0.c_2<Object> {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final CameraRuntime runtime;

    public CameraInitListener(int kind, CallbackToFutureAdapter.Completer<Object> completer, CameraRuntime runtime) {
        if (kind != 18) {
            throw new IllegalArgumentException("CameraInitListener kind " + kind);
        }
        this.completer = completer;
        this.runtime = runtime;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(runtime);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
