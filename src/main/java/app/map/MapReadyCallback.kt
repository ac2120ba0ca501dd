/*
 * Runs once Google Maps hands back its map. The map is stored on the owning fragment, a dark style
 * is applied when the device is in night mode, and the fragment's pending update is then applied.
 * If the map view has not been laid out yet, that update waits for a global-layout callback.
 */
package app.map

import android.view.View
import app.binding.TaskRunnable
import app.imagehelper.LayoutListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.movi.taxi.partner.R

/** Applies the dark map style in night mode and runs the pending update once the map view has a size. */
class MapReadyCallback(@JvmField val mapFragment: MapFragment, @JvmField val mapView: View) :
    OnMapReadyCallback {

    override fun onMapReady(notificationDispatcher: GoogleMap) {
        val owner = mapFragment
        val logger = owner.logger
        // The map is stored before any styling or the pending update, because both of those work
        // through the fragment.
        owner.map = notificationDispatcher
        val context = owner.requireContext()
        // The mask 0x30 and value 0x20 are Android's night-mode mask and night-yes flag, so light
        // mode skips styling entirely.
        if (context.resources.configuration.uiMode.and(0x30) == 0x20 &&
            !notificationDispatcher.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map_style))) {
            logger.warn("Failed to parse dark map style.")
            // The compat style is tried only after the main style fails to parse. A second failure
            // is logged, and the map keeps its default look.
            if (!notificationDispatcher.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map_style_compat))) {
                logger.error("Failed to parse compat dark map style.")
            }
        }
        // A zero width or height means the view is not measured yet, so the update is left to the
        // layout listener instead of running now.
        if (mapView.height == 0 || mapView.width == 0) {
            mapView.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(StatePredicate(0), mapView, TaskRunnable(owner, 7))
            )
        } else {
            owner.applyPendingUpdate()
        }
    }
}
