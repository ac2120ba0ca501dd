// Stands in for CameraX's SurfaceOutput (CameraX is not served here): a linked surface handed to a
// surface processor, with its format and the input and output side specs it was linked with;
// closeCompleter completes its close future (SurfaceOutputImpl's, set by app.handlers.MultiTaskHandler's
// future resolver).
package o0;

import android.view.Surface;

import app.util.SurfaceSpec;

public final class SurfaceOutput {
    public final Surface surface;
    public final int format;
    public final SurfaceSpec inputSpec;
    public final SurfaceSpec outputSpec;
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> closeCompleter;

    public SurfaceOutput(Surface surface, int format, SurfaceSpec inputSpec, SurfaceSpec outputSpec) {
        this.surface = surface;
        this.format = format;
        this.inputSpec = inputSpec;
        this.outputSpec = outputSpec;
    }
}
