package app.model;

/**
 * The kind of a payment key's payment (app.gateway.PaymentKey {@code paymentType}): OFFICE_CREDIT is
 * the wallet's "pay in the office" top-up (PaymentOrderPresenter's TOP_UP action). Only that
 * constant is used; the others the original may have had are not shown (assumed).
 */
public enum PaymentType {
    OFFICE_CREDIT
}
