package callbacks

/**
 * A screen that holds a [CallbackHandler] (cardpayment.CardPaymentComponent: the 3-D Secure screen
 * overrides it as a property, null until one is set). A Kotlin property, so a Kotlin screen can
 * override it as one.
 */
interface CallbackHandlerOwner {
    var callbackHandler: CallbackHandler?
}
