/*
 * Map fragment that keeps four padding values and applies them to the GoogleMap once it exists,
 * then builds camera updates that fit a Square inside the view. A padding change while map is null
 * sets pendingUpdate, and applyPendingUpdate pushes it later. onBoundsChanged and onMapReset are
 * empty hooks, called after padding is applied and after the view is destroyed.
 */
package app.map;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.core4.GeoMath;
import app.geo.LatLngMapper;
import app.logging.Logger2;
import app.model3.Point2;
import app.model3.Square;

public class MapFragment extends SupportMapFragment {

    public final Logger2 logger = Logger2.forClass(getClass());

    public GoogleMap map;
    public int defaultPadding;
    public int paddingRight;
    public int paddingTop;
    public int paddingLeft;
    public int paddingBottom;
    public boolean pendingUpdate;

    /**
     * If map is still null, the flag is set back so that a later call retries.
     */
    public void applyPendingUpdate() {
        if (pendingUpdate) {
            pendingUpdate = false;
            GoogleMap gogle = map;
            if (gogle != null) {
                gogle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                onBoundsChanged();
            } else
                pendingUpdate = true;
        }
    }

    /**
     * My-location is turned off while map still exists, then onMapReset runs and map is dropped,
     * so later padding changes go pending.
     */
    @Override
    public void onDestroyView() {
        GoogleMap gogle = map;
        if (gogle != null) {
            gogle.setMyLocationEnabled(false);
        }
        super.onDestroyView();
        onMapReset();
        map = null;
    }

    /**
     * Nothing happens when all four values match; otherwise they are stored even when there is no
     * map.
     */
    public final void setMapPadding(int i, int i2, int i3, int i4) {
        if (paddingLeft != i || paddingTop != i2 || paddingRight != i3 || paddingBottom != i4) {
            paddingLeft = i;
            paddingTop = i2;
            paddingRight = i3;
            paddingBottom = i4;
            GoogleMap gogle = map;
            if (gogle != null) {
                gogle.setPadding(i, i2, i3, i4);
                onBoundsChanged();
            } else
                pendingUpdate = true;
        }
    }

    public void onBoundsChanged() {
    }

    public void onMapReset() {
    }

    /**
     * Returns defaultPadding unless the view is attached, shown and visible (0 is View.VISIBLE);
     * in that case it caps the value at a third of the width or height left after padding. For
     * example, a default of 168 in a 300-wide, 1200-high view with no padding gives min(168, 100,
     * 400) = 100.
     */
    public int computeMapPadding() {
        int i = defaultPadding;
        View view = getView();
        if (view == null || !isAdded() || isHidden() || view.getWindowToken() == null || view.getVisibility() != 0) {
            return i;
        }
        return Math.min(i, Math.min((view.getWidth() - paddingLeft - paddingRight) / 3, ((view.getHeight() - paddingTop) - paddingBottom) / 3));
    }

    /**
     * Width and height fall back to the display size when the view is missing or measures 0.
     */
    public final CameraUpdate newBoundsUpdate(Square square) {
        Point2 minCorner = GeoMath.minCorner(square);
        Point2 maxCorner = GeoMath.maxCorner(square);
        LatLng LatLnggd = LatLngMapper.toLatLng(minCorner);
        LatLng LatLnggd2 = LatLngMapper.toLatLng(maxCorner);
        LatLngBounds gogleLatLngBounds = new LatLngBounds(LatLnggd, LatLnggd2);
        View view = getView();
        int width;
        if (view != null) {
            width = view.getWidth();
        } else {
            width = 0;
        }
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        View view2 = getView();
        int height;
        if (view2 != null) {
            height = view2.getHeight();
        } else {
            height = 0;
        }
        if (height <= 0) {
            height = getResources().getDisplayMetrics().heightPixels;
        }
        int padding = computeMapPadding();
        // The bounds camera update from the bounds, size and padding.
        return CameraUpdateFactory.newLatLngBounds(gogleLatLngBounds, width, height, padding);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Unit 1 is COMPLEX_UNIT_DIP, so this is 64 dp in pixels, e.g. 168 at density 2.625; the
        // map is then requested along with the view.
        defaultPadding = Math.round(TypedValue.applyDimension(1, 64.0f, getResources().getDisplayMetrics()));
        getMapAsync(new MapReadyCallback(this, view));
    }
}
