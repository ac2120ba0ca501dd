package app.map;

import android.os.Parcel;
import android.os.RemoteException;

import app.binding.PropertySetter;
import app.driver.orders.ActionConsumer;

import com.google.android.gms.maps.model.LatLng;

/**
 * Wraps one map marker and keeps its position, style and anchor fields until the marker exists on
 * the map; marker stays null while it is off the map.
 */
public class MapMarker {
    public nc.j_2 marker;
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
    public boolean added;

    public MapMarker(BitmapInfo options) {
        this.options = options;
    }

    /**
     * A null position removes the marker and any other value adds it, so refresh follows the
     * current position.
     */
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

    /**
     * The style key is ignored here and the new anchor reaches the map only through updateOptions,
     * not on this call.
     */
    public void setAnchorV(StyleKey styleKey, float anchorV) {
        this.anchorV = anchorV;
    }

    /**
     * An existing marker is moved in place unless it is draggable, so a drag in progress is not
     * overridden; a null position removes it.
     */
    public void setPosition(StyleKey styleKey, LatLng position) {
        this.position = position;

        if (position == null) {
            removeFromMap(styleKey);
        } else {
            nc.j_2 marker = this.marker;

            if (marker == null) {
                addToMap(styleKey, position);
            } else if (!draggable) {
                marker.b(position);
            }
        }
    }

    /**
     * Reapplies texture and anchor when the options object changed or the last push did not reach
     * a marker; with no marker, added stays false so the next call tries again.
     */
    public final void updateOptions(BitmapInfo options) {
        if (this.options != options || !added) {
            this.options = options;
            nc.j_2 marker = this.marker;

            if (marker != null) {
                lw.c0_2 texture = options.texture;
                ac.d_2 markerDelegate = marker.a;
                try {
                    // Pushes the new texture to the marker
                    if (texture == null) {
                        ac.a_2 binder = (ac.b_2) markerDelegate;
                        Parcel parcel = binder.d0();
                        ac.n_2.d(parcel, null);
                        binder.f0(parcel, 18);
                    } else {
                        pb.b_2 wrapped = (pb.b_2) texture.b;
                        ac.a_2 binder = (ac.b_2) markerDelegate;
                        Parcel parcel = binder.d0();
                        ac.n_2.d(parcel, wrapped);
                        binder.f0(parcel, 18);
                    }
                } catch (RemoteException e) {
                    // Remote failures are rethrown unchecked, so callers never see
                    // RemoteException.
                    throw new androidx.fragment.app.x_2(15, e);
                }
                nc.j_2 current = this.marker;
                float anchorX = options.anchorX;
                float anchorY = options.anchorY;
                try {
                    // Pushes the new anchor to the marker
                    ac.a_2 binder = (ac.b_2) current.a;
                    Parcel parcel = binder.d0();
                    parcel.writeFloat(anchorX);
                    parcel.writeFloat(anchorY);
                    binder.f0(parcel, 19);
                } catch (RemoteException e) {
                    throw new androidx.fragment.app.x_2(15, e);
                }
                added = true;
            } else {
                added = false;
            }
        }
    }

    public final void addToMap(StyleKey styleKey, LatLng position) {
        // Creates a marker only when none exists or the style key no longer maps this wrapper, so
        // repeated calls do not add duplicates.
        if (marker == null || styleKey.lookup(this) == null) {
            final nc.k options = new nc.k();
            options.v = this.visible;

            // Checked before any option is filled, so a null position fails with nothing added to
            // the map.
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }

            options.a = position;
            options.i = false;
            final BitmapInfo bitmapInfo = this.options;
            options.d = bitmapInfo.texture;
            options.e = bitmapInfo.anchorX;
            options.f = bitmapInfo.anchorY;
            options.q0 = this.zIndex;
            final nc.j_2 created = styleKey.map.j(options);
            // Registering in the style key lets lookup find this wrapper from the created marker.
            styleKey.markers.put(created, this);
            marker = created;
            added = true;
        }
    }

    public void removeFromMap(StyleKey styleKey) {
        nc.j_2 marker = this.marker;
        if (marker != null) {
            // The entry is unregistered before the remote call, so a failing call still leaves no
            // stale mapping, though marker then stays set.
            styleKey.markers.remove(marker);
            try {
                ac.a_2 binder = (ac.b_2) marker.a;
                binder.f0(binder.d0(), 1);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.x_2(15, e);
            }
            this.marker = null;
        }
    }
}
