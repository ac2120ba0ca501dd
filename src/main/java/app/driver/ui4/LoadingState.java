package app.driver.ui4;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

/**
 * Periodic runnable that pushes a camera update to the map; both indexes reschedule themselves
 * every 250 ms on the main handler.
 */
public final class LoadingState implements Runnable {
    public final int index;
    public final DriverOnTheWayActivity activity;

    public LoadingState(DriverOnTheWayActivity driverOnTheWayActivity, int index) {
        this.index = index;
        this.activity = driverOnTheWayActivity;
    }

    // Sends a camera update to the map and schedules itself again every 250 ms.
    @Override
    public final void run() {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        switch (this.index) {
            // Index 0 zooms in (the activity's zoomInClickListener), the default branch zooms out
            // (zoomOutClickListener).
            case 0:
                int i0 = DriverOnTheWayActivity.serialVersionUid;
                GoogleMap map = driverOnTheWayActivity.getMapFragment().map;
                // While the map is not ready the update is skipped, but the run is still
                // rescheduled so it retries in 250 ms.
                if (map != null) {
                    // The map delegate's transaction 5 with CameraUpdates.createUpdate(): Play
                    // services' GoogleMap.animateCamera with the zoom-in update.
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                }
                // Rescheduling happens on every run, whatever happened above, so the loop only
                // ends if the callback is removed from the handler elsewhere.
                driverOnTheWayActivity.mainHandler.postDelayed(this, 250L);
                return;
            default:
                int i1 = DriverOnTheWayActivity.serialVersionUid;
                GoogleMap map2 = driverOnTheWayActivity.getMapFragment().map;
                if (map2 != null) {
                    // The factory delegate's transaction 2 (it fails fast when the factory is not
                    // initialized) and the map delegate's transaction 5: CameraUpdateFactory.zoomOut
                    // and GoogleMap.animateCamera (checked in play-services-maps 18.0.2).
                    map2.animateCamera(CameraUpdateFactory.zoomOut());
                }
                driverOnTheWayActivity.mainHandler.postDelayed(this, 250L);
                return;
        }
    }
}
