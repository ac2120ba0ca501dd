/*
 * Holds a marker's wanted state (icon and anchor from BitmapInfo, position, title, visibility,
 * z-index) and mirrors it onto a Maps Marker that exists only while a position is set. addToMap
 * creates the Marker on the StyleKey's map and registers this object in StyleKey.markers under
 * that Marker; removeFromMap undoes both. refresh and setPosition choose between the two from the
 * current position. updateOptions and show push later changes to a live marker.
 */
package app.map;

import app.binding.PropertySetter;
import app.driver.orders.ActionConsumer;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapMarker {
    public Marker marker;
    public BitmapInfo options;
    public ActionConsumer clickListener;
    public PropertySetter infoWindowAdapter;
    public float anchorU;
    public float anchorV;
    public boolean visible = true;
    public boolean draggable = false;
    public String title;
    public LatLng position;
    public int zIndex;
    /**
     * True once the current options have reached a live marker. While false, the next
     * updateOptions pushes them even if the same BitmapInfo is passed again.
     */
    public boolean added;

    public MapMarker(BitmapInfo options) {
        this.options = options;
    }

    public void refresh(StyleKey styleKey) {
        LatLng position = this.position;

        if (position != null) {
            addToMap(styleKey, position);
        } else {
            removeFromMap(styleKey);
        }
    }

    public void setAnchorU(float anchorU) {
        this.anchorU = anchorU;
    }

    public void setAnchorV(StyleKey styleKey, float anchorV) {
        this.anchorV = anchorV;
    }

    /**
     * A null position removes the marker, and a missing marker is created. An existing marker is
     * moved only if it is not draggable, so a draggable marker keeps its place on the map while
     * the stored position still changes.
     */
    public void setPosition(StyleKey styleKey, LatLng position) {
        this.position = position;

        if (position == null) {
            removeFromMap(styleKey);
        } else {
            Marker marker = this.marker;

            if (marker == null) {
                addToMap(styleKey, position);
            } else if (!draggable) {
                marker.setPosition(position);
            }
        }
    }

    public final void updateOptions(BitmapInfo options) {
        // Compares by reference: once applied, the same BitmapInfo instance is skipped, while an
        // equal but different instance is always pushed.
        if (this.options != options || !added) {
            this.options = options;
            Marker marker = this.marker;

            if (marker != null) {
                BitmapDescriptor texture = options.texture;
                // Pushes the new texture to the marker
                marker.setIcon(texture);
                Marker current = this.marker;
                float anchorX = options.anchorX;
                float anchorY = options.anchorY;
                // Pushes the new anchor to the marker
                current.setAnchor(anchorX, anchorY);
                added = true;
            } else {
                added = false;
            }
        }
    }

    public final void addToMap(StyleKey styleKey, LatLng position) {
        // A marker is also created when StyleKey.lookup returns null for this object while marker
        // is still set. The old Marker reference is then overwritten here without being removed.
        if (marker == null || styleKey.lookup(this) == null) {
            final MarkerOptions options = new MarkerOptions();
            options.visible(this.visible);

            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }

            options.position(position);
            // A non-flat marker stays upright toward the camera when the map tilts or rotates.
            options.flat(false);
            final BitmapInfo bitmapInfo = this.options;
            options.icon(bitmapInfo.texture);
            options.anchor(bitmapInfo.anchorX, bitmapInfo.anchorY);
            options.zIndex(this.zIndex);
            final Marker created = styleKey.map.addMarker(options);
            styleKey.markers.put(created, this);
            marker = created;
            added = true;
        }
    }

    /**
     * Pushes the title and visibility kept here to the marker on the map (after a restyle or a new
     * title); nothing to do while the marker is off the map.
     */
    public void show(StyleKey styleKey) {
        Marker marker = this.marker;
        if (marker != null) {
            marker.setTitle(this.title);
            marker.setVisible(this.visible);
        }
    }

    public void removeFromMap(StyleKey styleKey) {
        Marker marker = this.marker;
        if (marker != null) {
            // The entry is unregistered before the remove call, so a failing call still leaves no
            // stale mapping, though marker then stays set.
            styleKey.markers.remove(marker);
            marker.remove();
            this.marker = null;
        }
    }
}
