// Stands in for Stripe SDK models under renamed names (package `payments`), as app.analytics2.ValueFactory
// parses them: the card-brand-choice eligibility (PaymentMethod's CardBrandChoice) and its holder, a
// voucher's details (DisplayOxxoDetails: expires_after, number, hosted_voucher_url) and the
// micro-deposits verification (VerifyWithMicrodeposits: arrival_date, hosted_verification_url,
// microdeposit_type). Plain value holders; Stripe's Android SDK is not served here.
package payments

import model.ParsedModel

data class CardBrandChoice(@JvmField val eligible: Boolean) : ParsedModel

data class CardBrandChoiceResult(@JvmField val cardBrandChoice: CardBrandChoice) : ParsedModel

data class VoucherDetails(
    @JvmField val expiresAfter: Int,
    @JvmField val number: String?,
    @JvmField val hostedVoucherUrl: String?,
) : ParsedModel

data class MicrodepositDetails(
    @JvmField val arrivalDate: Long,
    @JvmField val hostedVerificationUrl: String,
    @JvmField val microdepositType: MicrodepositType,
) : ParsedModel

/** The micro-deposit kinds by their API value (the SDK's MicrodepositType). */
enum class MicrodepositType(val value: String) {
    AMOUNTS("amounts"),
    DESCRIPTOR_CODE("descriptor_code"),
    UNKNOWN("unknown"),
}
