// Stands in for the reCAPTCHA client internals of Play services (play-services-recaptcha's base client,
// its IRecaptchaBaseService binder proxy and result callback binder; not served), as
// app.push.CacheController's execute call uses them: the client's bound service, a one-way call on the
// service's binder (the parcel recycled after it), the callback that completes the caller's task, and the
// presence flag written before a non-null parcelable argument.
package recaptcha

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource

interface RecaptchaClient {
    fun getService(): IInterface
}

class RecaptchaService(@JvmField val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote

    fun transactOneway(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}

class RecaptchaCallback(@JvmField val kind: Int, @JvmField val source: TaskCompletionSource<Any>) : Binder() {
    fun deliver(status: Status, result: Any?) {
        TaskUtil.setResultOrApiException(status, result, source)
    }
}

object RecaptchaParcel {
    const val marker: Int = 1
}
