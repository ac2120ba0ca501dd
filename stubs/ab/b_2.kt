// Stands in for the Stripe SDK's StripePaymentController companion under its machine name ab.b_2 (Stripe's
// payments-core is not served): q(intent) = getRequestCode, the request code an authentication screen is
// started with, PAYMENT_REQUEST_CODE (50000) for a PaymentIntent and SETUP_REQUEST_CODE (50001) for a
// SetupIntent, as the SDK's (app.ui.base.ThemeColors tag 18 starts the 3DS2 screen with it).
package ab

import intents.IntentModel

object b_2 {
    const val PAYMENT_REQUEST_CODE = 50000
    const val SETUP_REQUEST_CODE = 50001

    @JvmStatic
    fun q(intent: IntentModel): Int = if (intent.isPaymentIntent) PAYMENT_REQUEST_CODE else SETUP_REQUEST_CODE
}
