package selectonmapviews

import android.view.View
import app.ui.views.Dismissible
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity
import controls.MapControl
import maps.MapObject
import mapfragments.MobileMapFragment
import java.util.function.Consumer

/**
 * The select-on-map screen's map control (its mapControlLazy): the Play services map of the
 * screen's map fragment as its binders drive it. Active / enabled = the map's gestures, visible =
 * the map view's visibility; the objects shown are kept under their ids, and a marker click whose
 * tag is an object's id is that object's event for the listener; the ready callback runs once the
 * Google map is there.
 */
class SelectOnMapControl(val activity: MobileSelectOnMapActivity) : MapControl, Dismissible {
    @JvmField val objects = LinkedHashMap<String, MapObject>()
    @JvmField var objectListener: Consumer<MapObject>? = null
    @JvmField var readyCallback: Runnable? = null

    private val fragment: MobileMapFragment
        get() = (activity.map as Lazy<*>).value as MobileMapFragment

    override fun setActive(active: Boolean?) {
        fragment.setGesturesEnabled(active == true)
    }

    override fun show(`object`: MapObject) {
        objects[`object`.id] = `object`
    }

    override fun setObjectListener(listener: Consumer<MapObject>?) {
        objectListener = listener
        if (listener == null) {
            return
        }
        fragment.getMapAsync { map ->
            map.setOnMarkerClickListener { marker ->
                val shown = objects[marker.tag as? String]
                val current = objectListener
                if (shown != null && current != null) {
                    current.accept(shown)
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun setReadyCallback(callback: Runnable?) {
        readyCallback = callback
        if (callback == null) {
            return
        }
        // A callback replaced (or removed) before the map is ready does not run.
        fragment.getMapAsync { if (readyCallback === callback) callback.run() }
    }

    override fun setVisible(visible: Boolean) {
        fragment.view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        fragment.setGesturesEnabled(enabled)
    }
}
