/*
 * Route line overlay: setPoints stores the path points, derives segments and the total length, and
 * redraws. attach creates a RoutePolyline from a BaseScreenFragment. setPolyline styles the
 * polyline by the overlay type and syncs whether it is drawn with routeVisible.
 */
package app.map3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.map.RoutePolyline;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import app.screen2.BaseScreenFragment;
import app.model3.Point2;
import routes.RouteSegment;

public final class RouteOverlay extends Overlay {

    public ArrayList points;
    public ArrayList segments;
    public RoutePolyline polyline;
    public final String type;
    public float totalLength;
    public boolean routeVisible;

    public RouteOverlay(String type) {
        this.routeVisible = true;
        this.points = new ArrayList();
        this.segments = new ArrayList();
        this.type = type;
    }

    public final void setPolyline(RoutePolyline polyline) {
        RoutePolyline existingRoute = this.polyline;
        // The old polyline is removed only when a different one replaces it.
        if (existingRoute != polyline && existingRoute != null) {
            existingRoute.removePolyline();
        }

        this.polyline = polyline;
        if (polyline != null) {
            String type = this.type;
            // A null type makes this switch throw a NullPointerException.
            switch (type) {
                case "CONNECTIVE_ROUTE":
                    // Dotted pattern whose gaps equal the polyline's baseWidth.
                    PatternItem[] endpoints = new PatternItem[]{new Dot(), new Gap(polyline.baseWidth)};
                    polyline.displayText = Arrays.asList(endpoints);
                    break;
                case "ARRIVE_ROUTE":
                    polyline.displayText = Collections.singletonList(new Dot());
                    break;
                default:
                    polyline.displayText = null;
            }

            polyline.metrics = this;

            boolean pendingMetrics = this.routeVisible;
            // metricsComputed follows routeVisible: true draws the line, false removes it, and
            // nothing happens when they already match.
            if (polyline.metricsComputed != pendingMetrics) {
                polyline.metricsComputed = pendingMetrics;
                if (pendingMetrics) {
                    polyline.updatePolyline();
                } else {
                    polyline.removePolyline();
                }

            }
        }
    }

    @Override
    public final void release(Object o) {
        this.setPolyline(null);
    }

    /**
     * A null or empty path leaves empty lists and a total of 0. n points give n - 1 segments; for
     * example, 3 points give 2 segments, and totalLength is the sum of their lengths. The input is
     * copied into a new list.
     */
    public final void setPoints(List pathPoints) {
        this.points = new ArrayList();
        this.segments = new ArrayList();
        this.totalLength = 0f;

        if (pathPoints != null && !pathPoints.isEmpty()) {
            this.points = new ArrayList(pathPoints);

            int i = 0;
            for (int n = this.points.size(); i < n - 1; ++i) {
                Point2 from = (Point2) this.points.get(i);
                Point2 to = (Point2) this.points.get(i + 1);
                RouteSegment segment = new RouteSegment(from, to);
                this.totalLength = (float) ((double) this.totalLength + segment.length);
                this.segments.add(segment);
            }

        }

        RoutePolyline routePolyline = this.polyline;
        // Redraws only when a polyline exists and is currently drawn.
        if (routePolyline != null && routePolyline.metricsComputed) {
            routePolyline.updatePolyline();
        }
    }

    @Override
    public final void attach(Object o) {
        BaseScreenFragment renderer = (BaseScreenFragment) o;
        RoutePolyline polyline = new RoutePolyline(renderer.mapContext, renderer.map);
        this.setPolyline(polyline);
    }
}
