package routes;

import app.core4.GeoMath;
import app.model3.Point2;

/** One leg of a drawn route between two consecutive points; length is in metres along the geodesic. */
public final class RouteSegment {

    public final Point2 from;
    public final Point2 to;
    public final double length;

    public RouteSegment(Point2 from, Point2 to) {
        this.from = from;
        this.to = to;
        float[] result = new float[1];
        GeoMath.geodesicInverse(from, to, result);
        this.length = result[0];
    }
}
