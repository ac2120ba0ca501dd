/*
 * Wraps a MapView and draws waypoint markers on it. The view is created in the constructor;
 * setOnReadyCallback asks for the GoogleMap once, and onMapReady configures it, stores it and runs
 * the pending callback. Until the map is stored, addWaypointMarker does nothing. Each marker's
 * bitmap comes from buildMarkerIcon, chosen by the waypoint type constants.
 */
package app.ui.widgets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.StrictMode
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.movi.taxi.partner.R
import app.dispatch3.DispatchFunction
import app.graphics.IconUtils
import app.geo.LatLngMapper
import icons.MarkerIconResources
import app.model3.Point2 as GeoPoint
import app.logging.Logger2 as Logger
import app.markers.PinIcon
import java.util.function.Consumer as RouteDetails
import value.TextValue

class MapViewController(val mapView: MapView): OnMapReadyCallback {

    val logger: Logger = Logger.create(MapViewController::class.java)

    /**
     * Null until onMapReady finishes its settings; both public methods check it before touching
     * the map.
     */
    var googleMap: GoogleMap? = null
    /**
     * The last callback passed to setOnReadyCallback; being non-null also stops a second
     * getMapAsync request.
     */
    var pendingReadyCallback: DispatchFunction? = null

    val context: Context = mapView.context

    /**
     * Supplies the resources, context and label renderer used by buildMarkerIcon.
     */
    val markerIcons = MarkerIconResources(context, 13)

    init {
        // Create the map view with StrictMode relaxed for this thread.
        val originalMode = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(originalMode)
            .permitAll()
            .build())
        try {
            // Creates the map (or, without Play services, the view's unavailable message).
            mapView.onCreate(null)
        } finally {
            // Restored in finally, so the relaxed policy does not outlive this call even if
            // onCreate throws.
            StrictMode.setThreadPolicy(originalMode)
        }
        mapView.isClickable = false
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false

        // The UI settings' transaction 1 is setZoomControlsEnabled, the map's 16 setMapType (1:
        // normal). A failed setting (RuntimeRemoteException) aborts setup before the map is stored.
        val uiSettings = googleMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.googleMap = googleMap

        // The dark style applies only in night mode; setMapStyle returns false when a style cannot
        // be parsed, which triggers the compat style.
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map_style)
            if (!googleMap.setMapStyle(style)) {
                logger.warn("Failed to parse dark map style.")
                if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map_style_compat))) {
                    logger.error("Failed to parse compat dark map style.")
                }
            }
        }
        // Runs after googleMap is stored, so the callback sees a ready map; nothing runs if no
        // callback was set.
        pendingReadyCallback?.invoke()
    }

    fun addWaypointMarker(waypointType: String, location: GeoPoint?, stopContext: TextValue?) {
        // Calls before the map is ready, or without a location, are dropped, not queued.
        if (location == null || googleMap == null)
            return

        val marker = buildMarkerIcon(waypointType, stopContext)
        val icon = BitmapDescriptorFactory.fromBitmap(marker)
        val options = MarkerOptions()
        options.visible(true)
        val position = LatLngMapper.toLatLng(location)
            ?: throw IllegalArgumentException("latlng cannot be null - a position is required.")
        options.position(position)
        // Centres the icon on the position.
        options.anchor(0.5f, 0.5f)
        options.flat(false)
        options.icon(icon)

        googleMap!!.addMarker(options)
    }

    /**
     * Before the map is ready, only the latest callback passed here runs, from onMapReady; once it
     * is ready, the map is cleared and the callback runs at once.
     */
    fun setOnReadyCallback(callback: RouteDetails<MapViewController>) {
        if (googleMap != null) {
            // The map's transaction 14 is clear(): the callback redraws from an empty map.
            googleMap!!.clear()
        } else if (pendingReadyCallback == null) {
            // Requested only when no map exists and no callback is pending, so repeated calls
            // before readiness send one request.
            mapView.getMapAsync(this)
        }
        val fn = DispatchFunction(9, callback, this)
        if (googleMap != null) {
            fn.invoke()
        }
        // Stored even after running, which keeps later calls from requesting the map again.
        pendingReadyCallback = fn
    }

    private fun buildMarkerIcon(
        waypointType: String,
        stopContext: TextValue?,
    ): Bitmap {
        val resources = markerIcons.resources
        val iconContext = markerIcons.context
        // The stop-for-map type uses the stop marker size; every other type uses the full waypoint
        // marker size, for both width and height.
        val iconSize = if (waypointType == WAYPOINT_TYPE_STOP_FOR_MAP) {
            resources.getDimensionPixelSize(R.dimen.map_full_waypoint_stop_marker_size)
        } else {
            resources.getDimensionPixelSize(R.dimen.map_full_waypoint_marker_size)
        }
        // Pick-up shows pin A, both drop-off types show pin B, and any unknown type throws.
        val description = when (waypointType) {
            WAYPOINT_TYPE_PICK_UP -> {
                IconDescription(
                    IconUtils.pinDrawable(
                        PinIcon.A,
                        iconContext,
                        R.dimen.map_full_waypoint_stop_marker_size),
                    iconSize,
                    iconSize,
                )
            }
            WAYPOINT_TYPE_DROP_OFF -> {
                IconDescription(
                    IconUtils.pinDrawable(
                        PinIcon.B,
                        iconContext,
                        R.dimen.map_full_waypoint_stop_marker_size),
                    iconSize,
                    iconSize,
                )
            }
            WAYPOINT_TYPE_STOP -> {
                if (stopContext != null) {
                    // A stop with context renders its text, or "" when it has none, to a bitmap;
                    // without context, it uses the ic_point_c drawable.
                    val label = stopContext.text ?: ""
                    IconDescription(
                        BitmapDrawable(iconContext.resources, markerIcons.labelRenderer.render(label)),
                        iconSize,
                        iconSize,
                    )
                } else {
                    IconDescription(
                        iconContext.getDrawable(R.drawable.ic_point_c),
                        iconSize,
                        iconSize,
                    )
                }
            }
            WAYPOINT_TYPE_REALLY_DROP_OFF -> {
                IconDescription(
                    IconUtils.pinDrawable(
                        PinIcon.B,
                        iconContext,
                        R.dimen.map_full_waypoint_stop_marker_size),
                    iconSize,
                    iconSize,
                )
            }
            WAYPOINT_TYPE_STOP_FOR_MAP -> {
                IconDescription(
                    iconContext.getDrawable(R.drawable.ic_point_c),
                    iconSize,
                    iconSize,
                )
            }
            else -> {
                throw RuntimeException("No such style accepted.")
            }
        }
        val res = description.drawable
        // A BitmapDrawable's bitmap is returned at its own size, ignoring iconSize; any other
        // drawable is drawn into a new iconSize-by-iconSize bitmap, and a null drawable yields a
        // blank one.
        return if (res is BitmapDrawable)
            res.bitmap
        else
            Bitmap.createBitmap(
                description.width,
                description.height,
                Bitmap.Config.ARGB_8888,
            ).apply {
                val canvas = Canvas(this)
                // Bounds span the whole canvas, so the drawable is scaled to fill the bitmap.
                res?.setBounds(
                    0,
                    0,
                    canvas.width,
                    canvas.height
                )
                res?.draw(canvas)
            }
    }

    companion object {
        /**
         * The values buildMarkerIcon compares waypointType against; any other string makes it
         * throw.
         */
        const val WAYPOINT_TYPE_PICK_UP = "PICKUP_LOCATION"
        const val WAYPOINT_TYPE_DROP_OFF = "FINAL_DROPOFF_LOCATION"
        const val WAYPOINT_TYPE_STOP = "STOP_WAYPOINT"
        const val WAYPOINT_TYPE_REALLY_DROP_OFF = "REAL_DROPOFF_LOCATION"
        const val WAYPOINT_TYPE_STOP_FOR_MAP = "MIDDLE_DROPOFF_LOCATION"
    }
}
