// Stands in for Play services' ComplianceOptions under its shrunk name (newer play-services-base than the
// served 18.0.1): the caller and data owner product ids, the processing reason and the user-data flag
// that shared.TaggedDelegate's RemoteCall writes into the call's API metadata ((-1, -1, 0, true): no
// product ids, user data).
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

class g_2(
    @JvmField val callerProductId: Int,
    @JvmField val dataOwnerProductId: Int,
    @JvmField val processingReason: Int,
    @JvmField val isUserData: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(callerProductId)
        dest.writeInt(dataOwnerProductId)
        dest.writeInt(processingReason)
        dest.writeInt(if (isUserData) 1 else 0)
    }
}
