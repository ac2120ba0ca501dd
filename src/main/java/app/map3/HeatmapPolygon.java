package app.map3;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.geometry.Bounds;

import java.util.List;

import mapstate.IconKey;

/**
 * One polygon of the demand heatmap (DriverEventDispatcher builds one per PolygonStat): its style
 * (HEATMAP_POLYGON_STYLE_8_RESOLUTION with the price level), its perimeter and its holes, and the
 * extent of the perimeter in the same axes as the heatmap layer's bounds (x the latitude, y the
 * longitude), by which the layer's TileProvider files it. A polygon without vertices has no extent.
 */
public final class HeatmapPolygon {
    public final IconKey style;
    public final List<LatLng> perimeter;
    public final List<List<LatLng>> holes;
    public final Bounds extent;

    public HeatmapPolygon(IconKey style, List<LatLng> perimeter, List<List<LatLng>> holes) {
        this.style = style;
        this.perimeter = perimeter;
        this.holes = holes;
        Bounds bounds = null;
        if (!perimeter.isEmpty()) {
            double minLat = Double.POSITIVE_INFINITY;
            double maxLat = Double.NEGATIVE_INFINITY;
            double minLng = Double.POSITIVE_INFINITY;
            double maxLng = Double.NEGATIVE_INFINITY;
            for (LatLng vertex : perimeter) {
                minLat = Math.min(minLat, vertex.latitude);
                maxLat = Math.max(maxLat, vertex.latitude);
                minLng = Math.min(minLng, vertex.longitude);
                maxLng = Math.max(maxLng, vertex.longitude);
            }
            bounds = new Bounds(minLat, maxLat, minLng, maxLng);
        }
        this.extent = bounds;
    }
}
