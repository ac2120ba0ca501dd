// Stands in for Stripe's StripeIntent as the payment launcher's outcome step reads it
// (androidx.lifecycle.LifecycleCoroutineBlock kind 2; the SDK is not served): its status, next action
// (data and type) and the payment details whose options tell whether a processing intent counts as done;
// isPaymentIntent = a PaymentIntent rather than a SetupIntent (the SDK's two kinds; g20.l's 3DS2 start picks
// its request code by it). Serializable, as the 3DS2 screen's arguments carry it in a Bundle.
package intents

import java.io.Serializable

class IntentModel(
    @JvmField val status: IntentStatus?,
    @JvmField val nextActionData: Any?,
    @JvmField val nextActionType: NextActionType?,
    @JvmField val details: IntentDetails?,
    @JvmField val isPaymentIntent: Boolean = true,
) : Serializable

class IntentDetails(@JvmField val options: IntentOptions?) : Serializable

class IntentOptions(@JvmField val enabled: Boolean) : Serializable

/** StripeIntent.Status, in the SDK's order. */
enum class IntentStatus {
    Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture
}

/** StripeIntent.NextActionType: the first eight need the customer (redirects, SDK challenges), the rest are vouchers and waits. */
enum class NextActionType {
    RedirectToUrl, UseStripeSdk, AlipayRedirect, BlikAuthorize, WeChatPayRedirect, UpiAwaitNotification,
    CashAppRedirect, SwishRedirect,
    DisplayOxxoDetails, DisplayBoletoDetails, DisplayKonbiniDetails, DisplayMultibancoDetails,
    VerifyWithMicrodeposits, DisplayPayNowDetails, DisplayPromptPayDetails
}
