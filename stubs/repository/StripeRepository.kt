// Stands in for the Stripe SDK's API repository (StripeApiRepository) under a renamed name (package
// `repository`): its context (app.scan.model.SetupLambda installs the HTTP cache in its cache dir) and the
// calls app.push.CacheController kind 12 makes. Stripe's Android SDK is not served here: no Stripe API
// runs, so each call answers that the request could not be made (a failed Result, or the failure thrown
// into the caller's runCatching chain), as the other Stripe stand-ins do.
package repository

import android.content.Context
import model.ParamsBundle
import model.RequestBody
import model.ResponseWrapper
import options.RequestOptions

class StripeRepository(@JvmField val context: Context) {

    suspend fun sendParams(params: ParamsBundle, options: RequestOptions): Result<Any> =
        Result.failure(unavailable())

    suspend fun sendForPaymentRequest(id: String, body: RequestBody, options: RequestOptions): ResponseWrapper =
        throw unavailable()

    suspend fun sendForPaymentResult(id: String, body: RequestBody, options: RequestOptions): ResponseWrapper =
        throw unavailable()

    private fun unavailable() = IllegalStateException("Stripe API is not available")
}
