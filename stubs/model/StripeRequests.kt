// Stands in for the Stripe SDK's request and response models under renamed names (package `model`), as
// app.push.CacheController kind 12 builds them for its StripeRepository calls: the parameters of a
// created request (ParamsBundle), the two looked-up objects by id (PaymentRequest / PaymentResult), the
// request bodies buildRequest makes from a payment source (RequestWithMethod for a card or bank source,
// RequestVariant for a wallet source), a payload's parameters (PayloadInfo) and the answer
// (ResponseWrapper). Stripe's Android SDK is not served here.
package model

class PayloadInfo(@JvmField val params: Map<String, Any?>)

class ParamsBundle(
    @JvmField val kind: String,
    @JvmField val code: String,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val payload: PayloadInfo?,
    @JvmField val reference: String,
    @JvmField val index: Int?,
    @JvmField val locale: String
)

enum class RequestMode { Automatic }

class PaymentRequest(@JvmField val id: String)

class PaymentResult(@JvmField val id: String)

sealed interface RequestBody

class RequestWithMethod(
    @JvmField val id: String,
    @JvmField val sourceId: String,
    @JvmField val value: String,
    @JvmField val description: String,
    @JvmField val payload: PayloadInfo?
) : RequestBody

class RequestVariant(
    @JvmField val id: String,
    @JvmField val sourceId: String,
    @JvmField val description: String,
    @JvmField val payload: PayloadInfo?
) : RequestBody

class ResponseWrapper(@JvmField val id: String, @JvmField val json: Map<String, Any?>)
