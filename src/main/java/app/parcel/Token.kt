package app.parcel

import android.os.Parcelable

/** A token value (app.parcel.ParcelCreator kind 0; the protocol payments and responses carry one). */
class Token(@JvmField val value: String?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = ParcelCreator(0) as Parcelable.Creator<Token>
    }
}
