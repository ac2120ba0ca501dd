/*
 * Map marker overlay that keeps its position, icon, title, z-index, two anchor values and
 * visibility in fields and mirrors them onto a bound AnnotationReader and its MapMarker. attach
 * builds that binding from a BaseScreenFragment, and the release methods unbind it. Each setter
 * updates its field and forwards the value only when a binding exists. bind replays every field
 * onto a new binding, so values set while unbound are not lost.
 */
package app.map3;

import android.animation.ValueAnimator;
import app.driver.orders.ActionConsumer;
import app.binding.PropertySetter;
import app.core4.GeoMath;
import app.map.MapMarker;
import app.map.StyleKey;
import mapstate.IconKey;
import app.screen2.BaseScreenFragment;
import annotation.loader.AnnotationReader;
import app.model3.Location;
import app.model3.Point2;

import java.util.Objects;

public class Marker extends Overlay {
    public Point2 position;

    public float heading;
    public float opacity;

    public int zIndex;

    public String title;
    public IconKey icon;

    public AnnotationReader boundMarker;
    public boolean visible = true;

    public Marker(String iconKey, Location location) {
        this(iconKey, GeoMath.toPoint(location), 0);
    }

    public Marker() {
        // Default icon key "DRIVER_HOME_LOCATION" with no position.
        this("DRIVER_HOME_LOCATION", null, 0);
    }

    public Marker(String iconKey, Point2 position, int zIndex) {
        this.icon = new IconKey(iconKey, null);
        this.position = position;
    }

    /**
     * Calls the cancel handle from MapLayer.addOverlay once and clears it, so a repeated release
     * skips it, then unbinds.
     */
    public void release() {
        ActionConsumer handle = this.cancelHandle;
        if (handle != null) {
            handle.accept(this);
            this.cancelHandle = null;
        }

        this.bind(null);
    }

    /**
     * Unbinds only and leaves cancelHandle in place.
     */
    @Override
    public final void release(Object o) {
        this.bind(null);
    }

    /**
     * Change-only; while unbound the value is kept in opacity for the next bind.
     */
    public final void setAnchorOpacity(float u) {
        if (this.opacity != u) {
            this.opacity = u;
            AnnotationReader bound = this.boundMarker;
            if (bound != null) {
                ((MapMarker) bound.owner).setAnchorU(u);
            }
        }
    }

    @Override
    public final void attach(Object o) {
        // The argument must be a BaseScreenFragment, otherwise the cast throws ClassCastException.
        BaseScreenFragment context = (BaseScreenFragment) o;
        AnnotationReader binding = new AnnotationReader(context.markerHost, context);
        this.bind(binding);
    }

    public void setPosition(Location location) {
        Point2 position = GeoMath.toPoint(location);
        this.position = position;
        AnnotationReader bound = this.boundMarker;
        if (bound != null) {
            bound.emitRecord(position);
        }

        // A null location resets both anchor values to 0.
        float anchorU = location != null ? location.bearing : 0f;
        this.setAnchorOpacity(anchorU);

        float anchorV = location != null ? location.accuracy : 0f;
        this.setAnchorY(anchorV);
    }

    public void bind(AnnotationReader binding) {
        AnnotationReader bound = this.boundMarker;

        // The old binding is torn down only when it is replaced by a different one. Its animator
        // is stopped and cleared, and its marker is removed from the map.
        if (bound != binding && bound != null) {
            ValueAnimator animator = (ValueAnimator) bound.source;
            if (animator != null) {
                animator.removeAllUpdateListeners();
                ((ValueAnimator) bound.source).cancel();
                bound.source = null;
            }

            StyleKey descriptor = (StyleKey) bound.stringTable;
            ((MapMarker) bound.owner).removeFromMap(descriptor);
        }

        this.boundMarker = binding;

        if (binding != null) {
            IconKey icon = this.icon;
            // Icon and title are pushed, and the layer is re-attached, only when they differ from
            // what the binding already holds.
            if (icon != null && !icon.equals((IconKey) binding.parent)) {
                binding.parent = icon;
                binding.attachLayer();
            }

            binding.emitRecord(this.position);
            binding.transactFloat(this.zIndex);

            float anchorU = this.opacity;
            ((MapMarker) binding.owner).setAnchorU(anchorU);

            float anchorV = this.heading;
            ((MapMarker) binding.owner).setAnchorV((StyleKey) binding.stringTable, anchorV);

            String title = this.title;
            if (!Objects.equals((String) binding.arguments, title)) {
                binding.arguments = title;
                ((MapMarker) binding.owner).title = title;
                binding.attachLayer();
            }

            MapMarker markerItem = (MapMarker) binding.owner;
            markerItem.getClass();
            // Both handlers are recreated on every bind and point back at this marker.
            markerItem.infoWindowAdapter = new PropertySetter(this);
            markerItem.clickListener = new ActionConsumer(this, 19);
        }

        this.updateVisibility();

        // Runs after updateVisibility, so the re-attached marker already has its visibility.
        AnnotationReader markerItem = this.boundMarker;
        if (markerItem != null) {
            markerItem.attachLayer();
        }

    }

    public final void setAnchorY(float anchorV) {
        // Change-only, like setAnchorOpacity.
        if (this.heading != anchorV) {
            this.heading = anchorV;
            AnnotationReader bound = this.boundMarker;
            if (bound != null) {
                ((MapMarker) bound.owner).setAnchorV((StyleKey) bound.stringTable, anchorV);
            }
        }

    }

    public final void setVisible(boolean state) {
        if (this.visible != state) {
            this.visible = state;
            this.updateVisibility();
        }

    }

    /**
     * Forwards visibility to the map marker.
     */
    public final void updateVisibility() {
        // The flag is recorded on the MapMarker even before its Google Maps marker exists, and is
        // applied to that marker once it does.
        AnnotationReader bound = this.boundMarker;
        if (bound != null) {
            boolean newState = this.visible;
            MapMarker markerItem = (MapMarker) bound.owner;
            markerItem.visible = newState;
            com.google.android.gms.maps.model.Marker groupHandle = markerItem.marker;
            if (groupHandle != null) {
                groupHandle.setVisible(newState);
            }
        }

    }

}
