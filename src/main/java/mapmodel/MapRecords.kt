// Play services maps' records under renamed names, as parcel.ParcelCreatorDispatcher kinds 24-29
// build them (the served maps 18.0.0 has CircleOptions, TileOverlayOptions and Cap, with private
// fields; the stroke style and span of kinds 24/25 are newer than it): plain holders with the fields
// the creator sets. CameraBounds (kind 24's stamp) reads itself (no kind of this creator builds it).
package mapmodel

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import parcel.ParcelCreatorDispatcher
import tileprovider.TileProviderDelegate

/**
 * Kind 24's stamp (maps' StampStyle): the bitmap stamped along the stroke, a safe-parcel record of
 * one field (2, the bitmap's object-wrapper binder).
 */
class CameraBounds(@JvmField val stamp: BitmapDescriptor?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        val binder = stamp?.zza()?.asBinder()
        if (binder != null) SafeParcelWriter.writeIBinder(dest, 2, binder, false)
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraBounds> = object : Parcelable.Creator<CameraBounds> {
            override fun createFromParcel(source: Parcel): CameraBounds {
                val end = SafeParcelReader.validateObjectHeader(source)
                var binder: IBinder? = null
                while (source.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(source)
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        binder = SafeParcelReader.readIBinder(source, header)
                    } else {
                        SafeParcelReader.skipUnknownField(source, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end)
                return CameraBounds(binder?.let { BitmapDescriptor(IObjectWrapper.Stub.asInterface(it)) })
            }

            override fun newArray(size: Int): Array<CameraBounds?> = arrayOfNulls(size)
        }
    }
}

/**
 * Read by kind 27 only so that this class is loaded before the tile provider is looked up; its
 * value is the binder interface that lookup uses.
 */
object TileOverlayConstants {
    @JvmField
    val value: String = "com.google.android.gms.maps.model.internal.ITileProviderDelegate"
}

/** Kind 24 (safe-parcel fields 2-6): a width, two colours, a flag and a stamp. */
class CameraSettings(
    @JvmField val width: Float,
    @JvmField val fromColor: Int,
    @JvmField val toColor: Int,
    @JvmField val flag: Boolean,
    @JvmField val stamp: CameraBounds?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeFloat(dest, 2, width)
        SafeParcelWriter.writeInt(dest, 3, fromColor)
        SafeParcelWriter.writeInt(dest, 4, toColor)
        SafeParcelWriter.writeBoolean(dest, 5, flag)
        if (stamp != null) SafeParcelWriter.writeParcelable(dest, 6, stamp, flags, false)
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CameraSettings> = ParcelCreatorDispatcher(24) as Parcelable.Creator<CameraSettings>
    }
}

/** Kind 25: a [CameraSettings] and the number of segments it spans. */
class MarkerRecord(@JvmField val settings: CameraSettings?, @JvmField val segments: Double)

/** Kind 27: a tile overlay's options. */
class TileOverlayConfig {
    @JvmField
    var tileProvider: TileProviderDelegate? = null

    @JvmField
    var visible = true

    @JvmField
    var zIndex = 0.0f

    @JvmField
    var fadeIn = true

    @JvmField
    var transparency = 0.0f
}

/** Kind 28: a line cap's type, its bitmap and reference width. */
class CircleOptionsRecord(@JvmField val type: Int, @JvmField val bitmap: BitmapDescriptor?, @JvmField val refWidth: Float?)

/** Kind 29: a circle's options. */
class PolygonOptionsRecord {
    @JvmField
    var center: LatLng? = null

    @JvmField
    var radius = 0.0

    @JvmField
    var strokeWidth = 0.0f

    @JvmField
    var strokeColor = 0

    @JvmField
    var fillColor = 0

    @JvmField
    var zIndex = 0.0f

    @JvmField
    var visible = false

    @JvmField
    var clickable = false

    @JvmField
    var strokePattern: List<PatternItem>? = null
}
