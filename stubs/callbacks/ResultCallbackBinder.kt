// Stands in for a Play services API's result callback binder (not served) under a renamed name (package
// `callbacks`), as shared.TaggedDelegate's RemoteCall hands it to the service: the API client it answers
// for and the caller's task, completed with the call's status and result (the result, or an
// ApiException for a failed status, through the served TaskUtil). The Wallet and reCAPTCHA callbacks
// (wallet.ResultCallback, recaptcha.RecaptchaCallback) are this binder with a kind.
package callbacks

import android.os.Binder
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource

open class ResultCallbackBinder(@JvmField val client: Any?, @JvmField val source: TaskCompletionSource<Any?>) : Binder() {
    fun deliver(status: Status, result: Any?) {
        TaskUtil.setResultOrApiException(status, result, source)
    }
}
