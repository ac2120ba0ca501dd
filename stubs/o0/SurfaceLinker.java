// Stands in for CameraX's edge-linking function (CameraX is not served here): once the edge's
// surface is there, it becomes a SurfaceOutput with the format and the two side specs.
package o0;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.util.SurfaceSpec;
import com.google.common.util.concurrent.ListenableFuture;
import j0.AsyncFunction;

public final class SurfaceLinker implements AsyncFunction<Surface, SurfaceOutput> {
    private final SurfaceEdge edge;
    private final SettableSurface settableSurface;
    private final int format;
    private final SurfaceSpec inputSpec;
    private final SurfaceSpec outputSpec;

    public SurfaceLinker(SurfaceEdge edge, SettableSurface settableSurface, int format, SurfaceSpec inputSpec,
            SurfaceSpec outputSpec) {
        this.edge = edge;
        this.settableSurface = settableSurface;
        this.format = format;
        this.inputSpec = inputSpec;
        this.outputSpec = outputSpec;
    }

    @Override
    public ListenableFuture<SurfaceOutput> apply(Surface surface) {
        // The edge may have closed while its surface was pending.
        edge.checkNotClosed();
        SurfaceOutput output = new SurfaceOutput(surface, format, inputSpec, outputSpec);
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(output);
            return "SurfaceOutput";
        });
    }
}
