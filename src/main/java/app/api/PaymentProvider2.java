/*
 * Enumerates payment providers, each tied to a fixed integer code. Codes skip 3 and 10 and do not
 * follow declaration order, so a constant's ordinal is not its code.
 */
package app.api;

public enum PaymentProvider2 {
    PAY_GATE(0),
    BRAINTREE(1),
    STRIPE(2),
    PAYU(4),
    PAYURU(5),
    HYPERPAY(6),
    MERCADO_PAGO(7),
    OBSOLETE_PAYFORT_START(8),
    CHECKOUT_COM(9),
    BEPAID(11),
    WHOOSH(13),
    /**
     * Code 12 is declared after code 13, so sorting constants by ordinal does not sort them by
     * code.
     */
    FLOCASH(12),
    MOCK(14),
    CREDIMAX(15),
    SMPAY(16),
    FIRST_ATLANTIC_COMMERCE(17),
    OMANNET(18),
    ZOOZ(19),
    SMART_PAY(20);

    public final int code;

    PaymentProvider2(int i) {
        this.code = i;
    }
}
