package tileprovider;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.map3.HeatmapPolygon;
import app.map3.TileLayer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;

import controller.ReferenceHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Play services tile provider of a heatmap layer (TileLayer.setTileOverlay adds an overlay over
 * one): a tile is drawn from the layer's polygons whose extent meets it (the layer's quad tree,
 * read under the layer's lock, as DriverEventDispatcher clears it under that lock), each filled in
 * its price level's colour, holes left open; a tile no polygon meets, or one asked of an overlay the
 * layer no longer holds, is NO_TILE. Tiles are 256 px in Web Mercator, as Google Maps asks for them.
 */
public final class TileProviderBridge implements com.google.android.gms.maps.model.TileProvider {
    private static final int TILE_SIZE = 256;

    /**
     * The fill per price level (DriverEventDispatcher's "level" 1 to 5: higher coefficients, denser
     * red); a polygon without a level is not drawn. Colours assumed: the code resolves the
     * HEATMAP_POLYGON_STYLE_8_RESOLUTION style nowhere.
     */
    private static final int[] LEVEL_COLORS = {0x26FF3D00, 0x40FF3D00, 0x59FF3D00, 0x73FF3D00, 0x8CFF3D00};

    public final ReferenceHolder holder;
    public final TileLayer layer;

    public TileProviderBridge(ReferenceHolder holder, TileLayer layer) {
        this.holder = holder;
        this.layer = layer;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        double worldWidth = TILE_SIZE * Math.pow(2.0, zoom);
        SphericalMercatorProjection projection = new SphericalMercatorProjection(worldWidth);
        double left = (double) x * TILE_SIZE;
        double top = (double) y * TILE_SIZE;
        LatLng topLeft = projection.toLatLng(new Point(left, top));
        LatLng bottomRight = projection.toLatLng(new Point(left + TILE_SIZE, top + TILE_SIZE));
        // The layer's bounds put the latitude on x and the longitude on y (HeatmapPolygon.extent).
        Bounds tileBounds = new Bounds(bottomRight.latitude, topLeft.latitude, topLeft.longitude, bottomRight.longitude);
        ArrayList<HeatmapPolygon> polygons = new ArrayList<>();
        synchronized (layer) {
            app.map3.TileProvider tree = layer.tileProvider;
            if (layer.tileOverlay != holder || tree == null) {
                return NO_TILE;
            }
            tree.search(tileBounds, polygons);
        }
        if (polygons.isEmpty()) {
            return NO_TILE;
        }
        Bitmap bitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (HeatmapPolygon polygon : polygons) {
            Integer color = colorOf(polygon);
            if (color == null) {
                continue;
            }
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            addRing(path, polygon.perimeter, projection, left, top);
            if (polygon.holes != null) {
                for (List<LatLng> hole : polygon.holes) {
                    addRing(path, hole, projection, left, top);
                }
            }
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return new Tile(TILE_SIZE, TILE_SIZE, out.toByteArray());
    }

    private static void addRing(Path path, List<LatLng> ring, SphericalMercatorProjection projection, double left, double top) {
        boolean first = true;
        for (LatLng vertex : ring) {
            Point point = projection.toPoint(vertex);
            float px = (float) (point.x - left);
            float py = (float) (point.y - top);
            if (first) {
                path.moveTo(px, py);
                first = false;
            } else {
                path.lineTo(px, py);
            }
        }
        if (!first) {
            path.close();
        }
    }

    /** The polygon's fill, from the "level" of its style; null when it has none. */
    private static Integer colorOf(HeatmapPolygon polygon) {
        Object variant = polygon.style != null ? polygon.style.variant : null;
        if (!(variant instanceof Map)) {
            return null;
        }
        Object level = ((Map) variant).get("level");
        if (level == null) {
            return null;
        }
        int index;
        try {
            index = Integer.parseInt(level.toString()) - 1;
        } catch (NumberFormatException e) {
            return null;
        }
        if (index < 0 || index >= LEVEL_COLORS.length) {
            return null;
        }
        return LEVEL_COLORS[index];
    }
}
