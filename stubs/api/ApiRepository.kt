// Stands in for the Stripe Android SDK's StripeApiRepository under a renamed name (package `api`; the
// SDK is not served): built by work.scheduling.BaseDialog kind 5 from the app context, the publishable
// key supplier (a BaseDialog kind 6 that hands the resolved key back) and the logger, for the remote
// card-metadata source. Held as built; the key is read through the supplier on each use.
package api

import android.content.Context
import kotlin.jvm.functions.Function0

class ApiRepository(
    @JvmField val context: Context,
    @JvmField val publishableKeyProvider: Function0<Any?>,
    @JvmField val logger: ApiLogger
) {
    /** The publishable key as the supplier gives it now. */
    val publishableKey: String
        get() = publishableKeyProvider.invoke() as String
}
