/*
 * Applies order-details data to a map or to an activity, depending on kind. Kind 0 receives the
 * map view controller: it places a marker for each of the presenter's route points, adds the real
 * drop-off when the route has fewer than two points, draws the items as a polyline, and moves the
 * camera to the combined bounds of everything drawn. Every other kind receives the recent-order
 * activity and registers the presenter's observer as the ready callback of that activity's lazily
 * created map view.
 */
package orderdetails

import android.os.RemoteException
import androidx.fragment.app.x_2
import com.google.android.gms.maps.CameraUpdateFactory
import checks.Checks
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import app.model3.Square as GeoBounds
import app.model3.Point2 as GeoPoint
import app.ui.widgets.MapViewController as RouteMapView
import value.TextValue as MarkerLabel
import app.core4.GeoMath
import com.google.android.gms.maps.model.PolylineOptions as LineOptions
import app.geo.LatLngMapper as MapConversions
import java.util.Arrays
import java.util.function.Consumer

/**
 * kind picks the branch in accept, and the value passed in must match it: a map view controller
 * for 0 and a DriverRecentOrderActivity otherwise, or the cast fails.
 */
class RoutePointsConsumer(val trip: OrderDetailsPresenter, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val googleMap = value as RouteMapView
                val res = trip
                val max = res.labels.size
                var f = 0
                while (f < max) {
                    // The first point is the pickup and the last is the final drop-off. With a
                    // single point, index 0 matches the first branch, so that point is only a
                    // pickup.
                    val pointType: String = when (f) {
                        0 -> {
                            "PICKUP_LOCATION"
                        }
                        max - 1 -> {
                            "FINAL_DROPOFF_LOCATION"
                        }
                        else -> {
                            "STOP_WAYPOINT"
                        }
                    }
                    var label: MarkerLabel? = null
                    val coord = res.labels[f] as GeoPoint
                    // Only the interior stops of routes with more than three points get a number,
                    // equal to their index. Five points label the stops 1, 2 and 3, while a
                    // three-point route leaves its single stop unlabelled.
                    if (max > 3 && f > 0 && f != max - 1) {
                        label = MarkerLabel(f.toString())
                    }
                    googleMap.addWaypointMarker(pointType, coord, label)
                    f++
                }
                var routeBounds: GeoBounds? = GeoMath.boundsOf(res.labels as List<GeoPoint>)
                val dropoffDetails = res.dropoffAddress
                if (dropoffDetails != null) {
                    val realDropoff = dropoffDetails.location
                    // The real drop-off is shown only for routes with fewer than two points. Its
                    // one-point bounds are merged into the route bounds so the camera includes it.
                    if (realDropoff != null && max < 2) {
                        val dropoff = GeoMath.toPoint(realDropoff)
                        googleMap.addWaypointMarker("REAL_DROPOFF_LOCATION", dropoff, null)
                        val dropoffBounds = GeoMath.boundsOf(Arrays.asList(dropoff))
                        routeBounds = GeoMath.union(routeBounds, dropoffBounds)
                    }
                }
                if (!res.items.isEmpty()) {
                    val items = res.items
                    val context = googleMap.context
                    if (!items.isEmpty()) {
                        val map = googleMap.googleMap!!
                        // The geodesic line takes its width and color from resources and sits at
                        // z-index 100.
                        val overlayOptions = LineOptions()
                        overlayOptions.geodesic(true)
                        overlayOptions.width(context.getResources().getDimension(R.dimen.contour_size_S))
                        val contourColor = context.getColor(R.color.technical_1)
                        overlayOptions.color(contourColor)
                        overlayOptions.zIndex(100.0f)
                        // The polyline is added empty, then given every item point, converted to
                        // LatLng, in list order.
                        val polyline = map.addPolyline(overlayOptions)
                        val points = ArrayList<LatLng>(items.size)
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            points.add(MapConversions.toLatLng(iterator.next() as GeoPoint))
                        }
                        polyline.setPoints(points)
                    }
                    // The camera bounds grow to cover the item path as well.
                    routeBounds = GeoMath.union(routeBounds, GeoMath.boundsOf(res.items as List<GeoPoint>))
                }
                // The camera moves only once the underlying map exists, and null bounds fail the
                // check below.
                if (googleMap.googleMap != null) {
                    val bounds = routeBounds?.let {
                        val southwest = GeoMath.southwest(it)
                        val northeast = GeoMath.northeast(it)
                        LatLngBounds(MapConversions.toLatLng(southwest), MapConversions.toLatLng(northeast))
                    }
                    val map2 = googleMap.googleMap
                    Checks.checkNotNull(bounds, "bounds must not be null")
                    try {
                        // The bounds fill the map with no padding.
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds!!, 0)
                        Checks.assertNotNull(cameraUpdate)
                        try {
                            map2!!.moveCamera(cameraUpdate)
                        } catch (e: RemoteException) {
                            // A RemoteException at either level is rethrown wrapped in x_2 with
                            // code 15.
                            throw x_2(15, e)
                        }
                    } catch (e: RemoteException) {
                        throw x_2(15, e)
                    }
                }
            }
            // Kinds 1, 2 and every other value behave the same way: the presenter's observer is
            // registered as the ready callback of the activity's lazy map view.
            1, 2 -> {
                val recentOrderActivity = value as DriverRecentOrderActivity
                val mapView = recentOrderActivity.orderActionLazy.value as RouteMapView
                mapView.setOnReadyCallback(trip.observer as Consumer<RouteMapView>)
            }
            else -> {
                val activity = value as DriverRecentOrderActivity
                val mapView = activity.orderActionLazy.value as RouteMapView
                mapView.setOnReadyCallback(trip.observer as Consumer<RouteMapView>)
            }
        }
    }
}
