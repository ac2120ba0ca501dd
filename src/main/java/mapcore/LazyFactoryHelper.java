package mapcore;

import app.model3.Span;
import app.model3.Square;

/**
 * The map camera's span rule (CameraController): a target is never shown tighter than a minimum
 * span, so a single point or a very small area still opens at a street-level zoom.
 */
public final class LazyFactoryHelper {

    /** Smallest span shown on either axis, in degrees (about 500 m of latitude; value assumed). */
    public static final double MIN_SPAN_DEGREES = 0.005;

    private LazyFactoryHelper() {
    }

    /** The target's span widened on each axis to at least MIN_SPAN_DEGREES. */
    public static Span minimumSpan(Square target) {
        Span span = target.span;
        double latitude = span != null && span.latitude != null ? span.latitude : 0.0;
        double longitude = span != null && span.longitude != null ? span.longitude : 0.0;
        return new Span(Math.max(latitude, MIN_SPAN_DEGREES), Math.max(longitude, MIN_SPAN_DEGREES));
    }
}
