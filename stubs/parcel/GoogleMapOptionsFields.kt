// Play services maps' GoogleMapOptions fields under their shrunk names, as parcel.ParcelCreatorDispatcher
// kind 14 sets them (the served maps 18.0.0 keeps them private as zza..zzs): each name reads and
// writes the option of that safe-parcel field (2 zOrderOnTop .. 21 mapId) through the served class's
// own getter and builder method; a null leaves the option unset, as on a new GoogleMapOptions.
// GoogleMapOptions(kind) builds a new GoogleMapOptions (the creator's one-argument construction).
package parcel

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun GoogleMapOptions(kind: Int): GoogleMapOptions = GoogleMapOptions()

var GoogleMapOptions.a_3: Boolean?
    get() = zOrderOnTop
    set(value) { if (value != null) zOrderOnTop(value) }

var GoogleMapOptions.b: Boolean?
    get() = useViewLifecycleInFragment
    set(value) { if (value != null) useViewLifecycleInFragment(value) }

var GoogleMapOptions.c: Int
    get() = mapType
    set(value) { mapType(value) }

var GoogleMapOptions.d: CameraPosition?
    get() = camera
    set(value) { if (value != null) camera(value) }

var GoogleMapOptions.e: Boolean?
    get() = zoomControlsEnabled
    set(value) { if (value != null) zoomControlsEnabled(value) }

var GoogleMapOptions.f: Boolean?
    get() = compassEnabled
    set(value) { if (value != null) compassEnabled(value) }

var GoogleMapOptions.i: Boolean?
    get() = scrollGesturesEnabled
    set(value) { if (value != null) scrollGesturesEnabled(value) }

var GoogleMapOptions.v: Boolean?
    get() = zoomGesturesEnabled
    set(value) { if (value != null) zoomGesturesEnabled(value) }

var GoogleMapOptions.w: Boolean?
    get() = tiltGesturesEnabled
    set(value) { if (value != null) tiltGesturesEnabled(value) }

var GoogleMapOptions.X: Boolean?
    get() = rotateGesturesEnabled
    set(value) { if (value != null) rotateGesturesEnabled(value) }

var GoogleMapOptions.Y: Boolean?
    get() = liteMode
    set(value) { if (value != null) liteMode(value) }

var GoogleMapOptions.Z: Boolean?
    get() = mapToolbarEnabled
    set(value) { if (value != null) mapToolbarEnabled(value) }

var GoogleMapOptions.p0: Boolean?
    get() = ambientEnabled
    set(value) { if (value != null) ambientEnabled(value) }

var GoogleMapOptions.q0: Float?
    get() = minZoomPreference
    set(value) { if (value != null) minZoomPreference(value) }

var GoogleMapOptions.r0: Float?
    get() = maxZoomPreference
    set(value) { if (value != null) maxZoomPreference(value) }

var GoogleMapOptions.s0: LatLngBounds?
    get() = latLngBoundsForCameraTarget
    set(value) { if (value != null) latLngBoundsForCameraTarget(value) }

var GoogleMapOptions.t0: Boolean?
    get() = scrollGesturesEnabledDuringRotateOrZoom
    set(value) { if (value != null) scrollGesturesEnabledDuringRotateOrZoom(value) }

var GoogleMapOptions.u0: Int?
    get() = backgroundColor
    set(value) { backgroundColor(value) }

var GoogleMapOptions.v0: String?
    get() = mapId
    set(value) { if (value != null) mapId(value) }

private val colorSchemes: MutableMap<GoogleMapOptions, Int> =
    java.util.Collections.synchronizedMap(java.util.WeakHashMap())

/** Field 23, the map's colour scheme (newer than maps 18.0.0, which has no such option): kept beside the options object. */
var GoogleMapOptions.w0: Int
    get() = colorSchemes[this] ?: 0
    set(value) { colorSchemes[this] = value }
