// Stands in for CameraX's SessionConfig.OutputConfig (androidx.camera.core.impl; CameraX is not served)
// under the renamer's name: OrderingComparator kind 2 ranks a capture session's outputs by the container
// class of each one's surface (getSurface().getContainerClass(): the preview's first, MediaCodec's last).
package app.model;

public final class Entry {
    /** The output's surface (CameraX's DeferrableSurface). */
    public final Surface spec;

    public Entry(Surface spec) {
        this.spec = spec;
    }

    /** CameraX's DeferrableSurface: only the class of what the surface feeds is read. */
    public static final class Surface {
        public final Class<?> containerClass;

        public Surface(Class<?> containerClass) {
            this.containerClass = containerClass;
        }
    }
}
