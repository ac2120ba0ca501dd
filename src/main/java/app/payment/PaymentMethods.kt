package app.payment

/**
 * The payment methods an offer bubble shows. thirdPartyOnly stays unset (null) when the offer
 * names no payment method; it is true when its only method is a third-party one.
 */
class PaymentMethods {
    @JvmField var thirdPartyOnly: Boolean? = null

    val isEmpty: Boolean
        get() = thirdPartyOnly == null
}
