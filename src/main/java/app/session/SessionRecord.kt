package app.session

import android.os.Parcel
import android.os.Parcelable

/**
 * The 3-D Secure challenge result (the SDK's ChallengeResult) that app.parcel.ResultWrapper, the
 * init-challenge end, holds; app.analytics2.ParcelCreator kind 28 reads it through [CREATOR]. The
 * concrete results (succeeded, failed, canceled, ...) are parcelled under their own classes, so,
 * as the SDK's end record reads its result, [CREATOR] reads the parcelled result with its class.
 */
abstract class SessionRecord : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parcelable> = object : Parcelable.Creator<Parcelable> {
            override fun createFromParcel(parcel: Parcel): Parcelable =
                parcel.readParcelable<Parcelable>(SessionRecord::class.java.classLoader) as Parcelable

            override fun newArray(size: Int): Array<Parcelable?> = arrayOfNulls(size)
        }
    }
}
