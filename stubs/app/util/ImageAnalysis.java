// Stands in for CameraX's ImageAnalysis use case (CameraX is not served here): only its class is
// named, as the target class app.util.ConfigBuilder writes into an analysis' options.
package app.util;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }
}
