// Stands in for Play services' ApiMetadata under its shrunk name (newer play-services-base than the served
// 18.0.1): the call's compliance options (g_2) and two flags, written as a parcelable argument of
// shared.TaggedDelegate's RemoteCall (built as f_2(options, false), then c = false).
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

class f_2(@JvmField val a: g_2?, @JvmField val b: Boolean) : Parcelable {
    @JvmField
    var c: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (a != null) 1 else 0)
        a?.writeToParcel(dest, flags)
        dest.writeInt(if (b) 1 else 0)
        dest.writeInt(if (c) 1 else 0)
    }
}
