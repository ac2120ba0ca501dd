package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.core4.GeoMath;
import app.geo.LatLngMapper;
import app.logging.Logger2;
import app.model3.Point2;
import app.model3.Square;

public class MapFragment extends lc.d_2 {

    public final Logger2 logger = Logger2.forClass(getClass());

    public pw.f_2 map;
    public int defaultPadding;
    public int paddingRight;
    public int paddingTop;
    public int paddingLeft;
    public int paddingBottom;
    public boolean pendingUpdate;

    /**
     * When the map is still null the flag stays set, so the padding is applied once a map exists.
     */
    public void applyPendingUpdate() {
        if (pendingUpdate) {
            pendingUpdate = false;
            pw.f_2 gogle = map;
            if (gogle != null) {
                gogle.x(paddingLeft, paddingTop, paddingRight, paddingBottom);
                onBoundsChanged();
            } else
                pendingUpdate = true;
        }
    }

    @Override
    public void f0() {
        pw.f_2 gogle = map;
        if (gogle != null) {
            gogle.v(false);
        }
        super.f0();
        onMapReset();
        map = null;
    }

    /**
     * Calls with the same padding do nothing; without a map the change is kept for
     * applyPendingUpdate.
     */
    public final void setPadding(int i, int i2, int i3, int i4) {
        if (paddingLeft != i || paddingTop != i2 || paddingRight != i3 || paddingBottom != i4) {
            paddingLeft = i;
            paddingTop = i2;
            paddingRight = i3;
            paddingBottom = i4;
            pw.f_2 gogle = map;
            if (gogle != null) {
                gogle.x(i, i2, i3, i4);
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
     * Uses the default padding unless the view is attached and visible, then caps it at a third of
     * the free width or height. For 64 default and 150 free pixels it gives 50.
     */
    public int computeMapPadding() {
        int i = defaultPadding;
        View view = J0;
        if (view == null || !V() || W() || view.getWindowToken() == null || view.getVisibility() != 0) {
            return i;
        }
        return Math.min(i, Math.min((view.getWidth() - paddingLeft - paddingRight) / 3, ((view.getHeight() - paddingTop) - paddingBottom) / 3));
    }

    public final hf.c_2 newBoundsUpdate(Square square) {
        Point2 minCorner = GeoMath.minCorner(square);
        Point2 maxCorner = GeoMath.maxCorner(square);
        LatLng LatLnggd = LatLngMapper.toLatLng(minCorner);
        LatLng LatLnggd2 = LatLngMapper.toLatLng(maxCorner);
        LatLngBounds gogleLatLngBounds = new LatLngBounds(LatLnggd, LatLnggd2);
        View view = J0;
        int width;
        if (view != null) {
            width = view.getWidth();
        } else {
            width = 0;
        }
        // A view that is not yet measured falls back to the display size, so the camera update
        // never gets zero.
        if (width <= 0) {
            width = R().getDisplayMetrics().widthPixels;
        }
        View view2 = J0;
        int height;
        if (view2 != null) {
            height = view2.getHeight();
        } else {
            height = 0;
        }
        if (height <= 0) {
            height = R().getDisplayMetrics().heightPixels;
        }
        int padding = computeMapPadding();
        try {
            ac.a_2 factoryDelegate = je.b_2.b;
            fb.c0_2.j(factoryDelegate, "CameraUpdateFactory is not initialized");
            Parcel parcel = factoryDelegate.d0();
            ac.n_2.c(parcel, gogleLatLngBounds);
            parcel.writeInt(width);
            parcel.writeInt(height);
            parcel.writeInt(padding);
            // Remote factory call code 11 builds the bounds camera update from the bounds, size
            // and padding.
            Parcel reply = factoryDelegate.b0(parcel, 11);
            pb.b_2 wrapper = pb.d_2.e0(reply.readStrongBinder());
            reply.recycle();
            return new hf.c_2(wrapper);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.x_2(15, e);
        }
    }

    @Override
    public void p0(View view, Bundle bundle) {
        // 64 dp converted to pixels for this display.
        defaultPadding = Math.round(TypedValue.applyDimension(1, 64.0f, R().getDisplayMetrics()));
        y0(new MapReadyCallback(this, view));
    }
}
