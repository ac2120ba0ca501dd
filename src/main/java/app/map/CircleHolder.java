package app.map;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

/**
 * The native circle of one CircleOverlayItem on one map: created on the style key's map at the
 * item's position with the item's radius and colours, and registered in the key's items under
 * the item (CircleOverlayItem.detachRenderer unregisters it and removes the circle).
 */
public final class CircleHolder {
    public final Circle circle;

    public CircleHolder(StyleKey container, CircleOverlayItem item, boolean visible, LatLng center,
                        float radius, int fillColor, int strokeColor) {
        CircleOptions options = new CircleOptions()
                .center(center)
                .radius(radius)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .visible(visible);
        this.circle = container.map.addCircle(options);
        container.items.put(item, this);
    }
}
