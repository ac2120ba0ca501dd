// Stands in for Google Pay's PaymentDataRequest (com.google.android.gms.wallet; play-services-wallet is
// not served): the request's JSON, written to the wallet service's binder call as a parcelable
// (app.push.CacheController kind 13).
package paymentdata

import android.os.Parcel
import android.os.Parcelable

class PaymentDataRequest(@JvmField val json: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
