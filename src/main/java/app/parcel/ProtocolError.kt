/*
 * Wraps a protocol.Response as an AppError that can be written to a Parcel. Writing goes entirely
 * to the wrapped Response, and equality and hashing depend only on that Response.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class ProtocolError(
    @JvmField val data: protocol.Response
) : AppError() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "ProtocolError(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtocolError) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    companion object {
        /**
         * Reading goes through app.analytics2.ParcelCreator built with kind 16. The unchecked cast
         * only changes the static type, and no check happens when it is assigned.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ProtocolError> =
            app.analytics2.ParcelCreator(16) as Parcelable.Creator<ProtocolError>
    }
}
