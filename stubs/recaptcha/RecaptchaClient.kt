// Stands in for the reCAPTCHA client internals of Play services (play-services-recaptcha's base client,
// its IRecaptchaBaseService binder proxy and result callback binder; not served), as
// app.push.CacheController's execute call uses them: the client's bound service, a one-way call on the
// service's binder (binder.BaseProxy's), the callback that completes the caller's task, and the
// presence flag written before a non-null parcelable argument.
package recaptcha

import android.os.IBinder
import android.os.IInterface
import binder.BaseProxy
import callbacks.ResultCallbackBinder
import com.google.android.gms.tasks.TaskCompletionSource

interface RecaptchaClient {
    fun getService(): IInterface
}

class RecaptchaService(remote: IBinder) : BaseProxy(remote, "com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")

class RecaptchaCallback(@JvmField val kind: Int, source: TaskCompletionSource<Any>) :
    ResultCallbackBinder(null, source as TaskCompletionSource<Any?>)

object RecaptchaParcel {
    const val marker: Int = 1
}
