package callbacks;

/**
 * The handler slot of a card payment screen (cardpayment.CardPaymentComponent.callbackHandler,
 * which Card3DSecureActivity holds, null until set). No caller reads a member of it.
 */
public interface CallbackHandler {
}
