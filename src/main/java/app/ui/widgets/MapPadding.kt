package app.ui.widgets

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Sets the given padding (left, top, right, bottom, in px) on the map once it is ready.
 */
class MapPadding(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        map.setPadding(left, top, right, bottom)
    }
}
