// Stands in for the reCAPTCHA execute request of Play services (not served): the client handle and the
// action to run, written to the service's binder call (app.push.CacheController).
package execution

import android.os.Parcel
import android.os.Parcelable

class ExecuteRequest(@JvmField val handle: String, @JvmField val action: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(handle)
        dest.writeString(action)
    }
}
