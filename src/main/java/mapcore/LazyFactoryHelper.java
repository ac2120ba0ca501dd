package mapcore;

import app.model3.Span;
import app.model3.Square;

/**
 * Map camera helpers (CameraController.moveCamera).
 */
public final class LazyFactoryHelper {

    /** The smallest span, in degrees on each axis, the camera zooms in to (about 500 m; assumed). */
    public static final double MIN_SPAN = 0.005;

    private LazyFactoryHelper() {
    }

    /** The span the camera shows target with: its own, at least MIN_SPAN on each axis. */
    public static Span minimumSpan(Square target) {
        Span span = target.span;
        return new Span(Math.max(span.latitude, MIN_SPAN), Math.max(span.longitude, MIN_SPAN));
    }
}
