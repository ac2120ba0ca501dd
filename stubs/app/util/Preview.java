// Stands in for CameraX's Preview use case (CameraX is not served here): only its class is named,
// as the target class app.util.ConfigBuilder writes into a preview's options.
package app.util;

public final class Preview {
    private Preview() {
    }
}
