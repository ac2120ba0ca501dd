package app.map3;

import com.google.maps.android.geometry.Bounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The heatmap layer's polygons, filed in a quad tree over the layer's bounds (TileLayer.tileProvider;
 * DriverEventDispatcher builds the root as (bounds, 0) and adds each polygon whose extent lies inside
 * them), as android-maps-utils' PointQuadTree files points: a node keeps its polygons until it holds
 * more than 50, then splits into four quarters (down to depth 40) and hands each polygon that fits a
 * quarter whole down to it. Clearing (DriverEventDispatcher, under the layer's lock) drops the
 * quarters ({@link #current}) and empties {@link #polygonSet}.
 */
public final class TileProvider {
    private static final int MAX_ELEMENTS = 50;
    private static final int MAX_DEPTH = 40;

    public final Bounds bounds;
    public final int depth;
    /** The polygons this node keeps; null until the first one arrives. */
    public Set<HeatmapPolygon> polygonSet;
    /** The four quarters once this node has split; null before. */
    public List<TileProvider> current;

    public TileProvider(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public void addPolygon(HeatmapPolygon polygon) {
        if (current != null) {
            for (TileProvider quarter : current) {
                if (quarter.bounds.contains(polygon.extent)) {
                    quarter.addPolygon(polygon);
                    return;
                }
            }
        }
        if (polygonSet == null) {
            polygonSet = new LinkedHashSet<>();
        }
        polygonSet.add(polygon);
        if (current == null && polygonSet.size() > MAX_ELEMENTS && depth < MAX_DEPTH) {
            split();
        }
    }

    /**
     * Adds to {@code out} every polygon of this node and its quarters whose extent meets
     * {@code range} (a map tile's bounds, as TileProviderBridge asks), as PointQuadTree.search
     * walks only the nodes whose bounds meet the range.
     */
    public void search(Bounds range, java.util.Collection<HeatmapPolygon> out) {
        if (!bounds.intersects(range)) {
            return;
        }
        if (polygonSet != null) {
            for (HeatmapPolygon polygon : polygonSet) {
                if (polygon.extent != null && polygon.extent.intersects(range)) {
                    out.add(polygon);
                }
            }
        }
        if (current != null) {
            for (TileProvider quarter : current) {
                quarter.search(range, out);
            }
        }
    }

    private void split() {
        current = new ArrayList<>(4);
        current.add(new TileProvider(new Bounds(bounds.minX, bounds.midX, bounds.minY, bounds.midY), depth + 1));
        current.add(new TileProvider(new Bounds(bounds.midX, bounds.maxX, bounds.minY, bounds.midY), depth + 1));
        current.add(new TileProvider(new Bounds(bounds.minX, bounds.midX, bounds.midY, bounds.maxY), depth + 1));
        current.add(new TileProvider(new Bounds(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY), depth + 1));
        Iterator<HeatmapPolygon> kept = polygonSet.iterator();
        while (kept.hasNext()) {
            HeatmapPolygon polygon = kept.next();
            for (TileProvider quarter : current) {
                if (quarter.bounds.contains(polygon.extent)) {
                    quarter.addPolygon(polygon);
                    kept.remove();
                    break;
                }
            }
        }
    }
}
