package mapui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;

import app.core4.GeoMath;
import app.dispatch8.ProfileSource;
import app.geo.LatLngMapper;
import app.map.AnimationCallback;
import app.map.MapFragment;
import app.map.StyleKey;
import app.model3.Point2;
import app.model3.Square;
import mapstate.LocationButtonState;

/**
 * The map fragment's host level between MapFragment and the screens' BaseScreenFragment: the map's
 * drawing state (markerHost, mapContext) once the map is ready, the camera state that
 * CameraController drives (state, animation flags, visible square, instant moves), and the screen's
 * own my-location button.
 */
public class ScreenHost extends MapFragment {

    /** Fragment state code of a resumed fragment; CameraController animates only at this state. */
    public static final int RESUMED = 7;
    /** Fragment state code of a started (not resumed) fragment. */
    public static final int STARTED = 5;
    /** Fragment state code once the view exists but the fragment is not started. */
    public static final int VIEW_CREATED = 2;

    /** The markers' drawing state on the current map; null until the map is ready and after its view is gone. */
    public StyleKey markerHost;
    /** The context the map's overlays are built with; set while the fragment is attached. */
    public Context mapContext;
    /** The camera controller's listener, set while a CameraController is bound to this host. */
    public ProfileSource cameraListener;
    /** The fragment's lifecycle state code (VIEW_CREATED, STARTED, RESUMED). */
    public int state;
    /** Whether the system animates (animator duration scale not zero); read on resume. */
    public boolean animationsEnabled = true;
    /** False while the camera moves by the program's request; true after a gesture moves it. */
    public boolean movedByUser;
    /** True from the start of a programmatic camera animation until it finishes or is cancelled. */
    public boolean animating;
    /** Ends the programmatic animation state when an animateCamera call finishes or is cancelled. */
    public final AnimationCallback animationCallback = new AnimationCallback(this);
    /** Whether the map's my-location layer is turned on once the map is ready (on unless a screen turns it off). */
    public boolean useMyLocationEnabled = true;
    /** The screen's own my-location button, shown as the camera controller's LocationButtonState says. */
    public ImageView myLocationButton;
    public LocationButtonState buttonState = LocationButtonState.INVISIBLE;
    /** Zoom and rotate keep the camera's centre (one followed point); applied to the map when ready. */
    public boolean centeredZoom;
    /** The traffic layer (MapLayer's stored traffic flag); applied to the map when ready. */
    public boolean trafficEnabled;
    /** The map's gestures; applied to the map when ready. */
    public boolean gesturesEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mapContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mapContext = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        state = VIEW_CREATED;
        // Runs after MapFragment's own ready callback (registered first), which stores the map.
        getMapAsync(this::onHostMapReady);
    }

    private void onHostMapReady(GoogleMap googleMap) {
        markerHost = new StyleKey(googleMap);
        googleMap.setOnCameraMoveStartedListener(reason -> {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                movedByUser = true;
            }
        });
        applyMapSettings(googleMap);
        enableMyLocation();
    }

    private void applyMapSettings(GoogleMap googleMap) {
        googleMap.setTrafficEnabled(trafficEnabled);
        googleMap.getUiSettings().setAllGesturesEnabled(gesturesEnabled);
        googleMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(!centeredZoom);
    }

    /**
     * While the camera follows a single point, zoom and rotate gestures keep it centred (no scroll
     * during them).
     */
    public final void setCenteredZoom(boolean centered) {
        centeredZoom = centered;
        if (map != null) {
            map.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(!centered);
        }
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        if (map != null) {
            map.setTrafficEnabled(enabled);
        }
    }

    public final void setGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
        if (map != null) {
            map.getUiSettings().setAllGesturesEnabled(enabled);
        }
    }

    /**
     * Turns on the map's my-location layer when the screen wants it and location access is granted.
     */
    public void enableMyLocation() {
        GoogleMap googleMap = map;
        Context context = mapContext;
        if (googleMap == null || context == null || !useMyLocationEnabled) {
            return;
        }
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        state = STARTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        animationsEnabled = ValueAnimator.areAnimatorsEnabled();
        state = RESUMED;
    }

    @Override
    public void onPause() {
        state = STARTED;
        super.onPause();
    }

    @Override
    public void onStop() {
        state = VIEW_CREATED;
        super.onStop();
    }

    @Override
    public void onMapReset() {
        super.onMapReset();
        markerHost = null;
        animating = false;
    }

    public final void setMyLocationButton(ImageView button) {
        myLocationButton = button;
        setVisibility(buttonState);
    }

    /**
     * Shows the my-location button for the camera mode: hidden for INVISIBLE, else shown, activated
     * while following (ON, MULTI_ON) and selected while following several points.
     */
    public final void setVisibility(LocationButtonState value) {
        buttonState = value;
        ImageView button = myLocationButton;
        if (button == null) {
            return;
        }
        if (value == LocationButtonState.INVISIBLE) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setActivated(value != LocationButtonState.OFF);
            button.setSelected(value == LocationButtonState.MULTI_ON);
        }
    }

    /** The map's visible region as a centre and span; null without a map. */
    public final Square getVisibleSquare() {
        GoogleMap googleMap = map;
        if (googleMap == null) {
            return null;
        }
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        return GeoMath.boundsOf(Arrays.asList(
                new Point2(bounds.southwest.latitude, bounds.southwest.longitude),
                new Point2(bounds.northeast.latitude, bounds.northeast.longitude)));
    }

    /** Moves the camera to the point at once, keeping the zoom. */
    public final void moveToPoint(Point2 point) {
        GoogleMap googleMap = map;
        if (googleMap != null) {
            movedByUser = false;
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLngMapper.toLatLng(point)));
        }
    }

    /** Moves the camera at once so that the square fills the view (with the map padding). */
    public final void moveToSquare(Square square) {
        GoogleMap googleMap = map;
        if (googleMap != null) {
            movedByUser = false;
            googleMap.moveCamera(newBoundsUpdate(square));
        }
    }
}
