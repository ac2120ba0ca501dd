package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;

/**
 * One map's drawing state: the map that markers are added to, the marker wrappers by their
 * native markers, and the circle overlays by their items.
 */
public final class StyleKey {
    public final GoogleMap map;
    /** Native marker to its MapMarker wrapper; filled by MapMarker.addToMap, cleared by removeFromMap. */
    public final HashMap markers = new HashMap();
    /** CircleOverlayItem to the holder of its native circle. */
    public final HashMap items = new HashMap();

    public StyleKey(GoogleMap map) {
        this.map = map;
    }

    /**
     * The native marker that this key holds for the wrapper, or null when the wrapper has none
     * here (never added, removed, or added on another map).
     */
    public Marker lookup(MapMarker wrapper) {
        Marker marker = wrapper.marker;
        return marker != null && markers.get(marker) == wrapper ? marker : null;
    }
}
