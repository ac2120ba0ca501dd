// Stands in for Google Pay's Wallet client internals (play-services-wallet's WalletClientImpl, its
// IOwService binder proxy and its result callback binder; play-services-wallet is not served), as
// app.push.CacheController kind 13 calls the service's payment data method: the client's request extras
// and bound service, the service's remote binder, and the callback that completes the caller's task with
// the call's status and result (the result, or an ApiException for a failed status).
package wallet

import android.os.Bundle
import binder.BaseProxy
import callbacks.ResultCallbackBinder
import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.tasks.TaskCompletionSource

interface WalletClient {
    fun buildExtras(): Bundle

    fun getService(): IInterface
}

class WalletService(@JvmField val remote: IBinder) : BaseProxy(remote, "com.google.android.gms.wallet.internal.IOwService")

class ResultCallback(@JvmField val kind: Int, source: TaskCompletionSource<Any>) :
    ResultCallbackBinder(null, source as TaskCompletionSource<Any?>)
