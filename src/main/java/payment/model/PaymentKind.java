/*
 * Five payment categories in declaration order, ANY first; ValueHolder stores one of them as its
 * kind.
 */
package payment.model;

public enum PaymentKind {
    ANY,
    TOP_UP,
    PAYMENT,
    FINE,
    AUTHORIZATION;
}
