// The Maps SDK's parcel helper (com.google.android.gms.internal.maps.zzc) under another renamed name
// (package `binder`, dispatch.TaggedDelegate's projection calls): hands on to the served class.
package binder

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.maps.zzc

object ParcelHelper {
    @JvmStatic
    fun writeBinder(parcel: Parcel, value: IInterface?) = zzc.zzf(parcel, value)

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) = zzc.zzd(parcel, value)

    @JvmStatic
    fun <T : Parcelable> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? = zzc.zza(parcel, creator)
}
