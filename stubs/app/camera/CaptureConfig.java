// Stands in for CameraX's CaptureConfig under the renamer's name: one capture request's surfaces,
// implementation options, template type (CameraDevice.TEMPLATE_*), capture callbacks, whether it uses
// the repeating surface, its tag bundle and the camera capture result it reprocesses (may be null).
package app.camera;

import app.capture.ConfigOptions;
import app.capture.TagBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureConfig {
    /** The option of the JPEG rotation (CameraX's CaptureConfig.OPTION_ROTATION). */
    public static final ConfigOptions.Option DEFAULT_OPTION = ConfigOptions.Option.create("camerax.core.captureConfig.rotation");

    public final List<SurfaceKey> surfaces;
    public final RequestTemplate implementationOptions;
    public final int templateType;
    public final List<Object> cameraCaptureCallbacks;
    public final boolean useRepeatingSurface;
    public final TagBundle tagBundle;
    public final Object cameraCaptureResult;

    public CaptureConfig(List<SurfaceKey> surfaces, RequestTemplate implementationOptions, int templateType,
            List<Object> cameraCaptureCallbacks, boolean useRepeatingSurface, TagBundle tagBundle,
            Object cameraCaptureResult) {
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(surfaces));
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.cameraCaptureCallbacks = Collections.unmodifiableList(new ArrayList<>(cameraCaptureCallbacks));
        this.useRepeatingSurface = useRepeatingSurface;
        this.tagBundle = tagBundle;
        this.cameraCaptureResult = cameraCaptureResult;
    }
}
