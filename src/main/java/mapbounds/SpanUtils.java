package mapbounds;

import app.model3.Span;
import app.model3.Square;

/**
 * Span helpers of the map layers' framing (MapLayer.applyBounds).
 */
public final class SpanUtils {

    /** The factor a framed span grows by, a tenth of it on each side (assumed). */
    public static final double PADDING = 1.2;

    private SpanUtils() {
    }

    /** The bounds' span padded around the same centre, so framed points keep off the map's edges. */
    public static Span paddedSpan(Square bounds) {
        Span span = bounds.span;
        return new Span(span.latitude * PADDING, span.longitude * PADDING);
    }
}
