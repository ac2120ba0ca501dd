// Stands in for CameraX's CaptureConfig (machine name g0.g0_2; CameraX is not served here): one capture
// request's settings. a = surfaces, b = implementation options, c = template type, d = capture
// callbacks, e = use repeating surface, f = tag bundle, g = the camera capture result.
package g0;

import java.util.List;

public final class g0_2 {
    public final List a;
    public final e1_2 b;
    public final int c;
    public final List d;
    public final boolean e;
    public final x1_2 f;
    public final p_2 g;

    public g0_2(List surfaces, e1_2 options, int templateType, List callbacks, boolean useRepeatingSurface, x1_2 tagBundle, p_2 captureResult) {
        this.a = surfaces;
        this.b = options;
        this.c = templateType;
        this.d = callbacks;
        this.e = useRepeatingSurface;
        this.f = tagBundle;
        this.g = captureResult;
    }
}
