package app.map

import android.view.View
import app.binding.TaskRunnable
import app.driver.NotificationDispatcher
import app.imagehelper.LayoutListener
import app.maps.MapStyle
import app.mapcallback.MapReadyListener
import com.movi.taxi.partner.R

/** Applies the dark map style in night mode and runs the pending update once the map view has a size. */
class MapReadyCallback(@JvmField val mapFragment: MapFragment, @JvmField val mapView: View) :
    MapReadyListener {

    override fun onMapReady(notificationDispatcher: NotificationDispatcher) {
        val owner = mapFragment
        val logger = owner.logger
        owner.map = notificationDispatcher
        val context = owner.requireContext()
        // Masks the night-mode bits of uiMode; 0x20 means night mode is on.
        if (context.resources.configuration.uiMode.and(0x30) == 0x20 &&
            !notificationDispatcher.isEnabled(MapStyle.fromRawResource(context, R.raw.dark_map_style))) {
            logger.warn("Failed to parse dark map style.")
            // The compat style is tried only when the main dark style is rejected.
            if (!notificationDispatcher.isEnabled(MapStyle.fromRawResource(context, R.raw.dark_map_style_compat))) {
                logger.error("Failed to parse compat dark map style.")
            }
        }
        // A zero-sized view cannot take a camera update yet, so the update waits for the next
        // layout pass.
        if (mapView.height == 0 || mapView.width == 0) {
            mapView.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(DispatcherStatus(0), mapView, TaskRunnable(owner, 7))
            )
        } else {
            owner.applyPendingUpdate()
        }
    }
}
