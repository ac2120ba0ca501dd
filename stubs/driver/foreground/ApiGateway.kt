// Stands in for Play's in-app update manager (com.google.android.play:app-update, not served from the
// offline repository), as ForegroundUpdateProvider.applyUpdate reads the foreground provider's product:
// requestUpdate(activity, policy) = the update flow the store offers on that activity (a Single of the
// update type it runs), update(error, accountId) = the fallback the chain resumes with when the flow
// fails. There is no store here, so it answers "no update": the request fails with UpdateErrors.FAILED
// (the value a failed check turns into; CallbackDispatcher kind 27 records it without an error log), and
// the fallback hands that failure on. download(accountId) (signin.DataSupplier kind 1, the sign-in status
// screen's DOWNLOAD button when the status asks for a new version: a Completable it subscribes to) is the
// download of that version from the store; with no store it fails with UpdateErrors.FAILED as well.
package driver.foreground

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

open class ApiGateway {
    open fun requestUpdate(activity: Any, policy: UpdatePolicy): SingleSource<Any> =
        Single.error(UpdateErrors.FAILED)

    open fun update(error: Any, accountId: String): SingleSource<Any> =
        Single.error(error as? Throwable ?: UpdateErrors.FAILED)

    open fun download(accountId: String): CompletableSource =
        Completable.error(UpdateErrors.FAILED)
}
