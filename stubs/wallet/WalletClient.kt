// Stands in for Google Pay's Wallet client internals (play-services-wallet's WalletClientImpl, its
// IOwService binder proxy and its result callback binder; play-services-wallet is not served), as
// app.push.CacheController kind 13 calls the service's payment data method: the client's request extras
// and bound service, the service's remote binder, and the callback that completes the caller's task with
// the call's status and result (the result, or an ApiException for a failed status).
package wallet

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource

interface WalletClient {
    fun buildExtras(): Bundle

    fun getService(): IInterface
}

class WalletService(@JvmField val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote
}

class ResultCallback(@JvmField val kind: Int, @JvmField val source: TaskCompletionSource<Any>) : Binder() {
    fun deliver(status: Status, result: Any?) {
        TaskUtil.setResultOrApiException(status, result, source)
    }
}
