// Stands in for CameraX's TextureViewImplementation (camera-view is not served) under the renamer's name
// (rx.RuleApplier's default attachCompleter kind, its provide-surface step): surfaceRequest = the preview's
// pending SurfaceRequest (app.util.o1_2), which the texture's surface is handed to.
package previewview;

public final class TextureViewSurface {
    public app.util.o1_2 surfaceRequest;

    public TextureViewSurface(app.util.o1_2 surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
