/*
 * Payment methods with fixed integer codes; codes jump from 2 to 6.
 */
package app.api;

public enum GatewayPaymentMethod {
    BY_CARD(1),
    BY_NATIVE_APPLE_PAY(2),
    BY_STRIPE_APPLE_PAY(6);

    public final int code;

    GatewayPaymentMethod(int value) {
        code = value;
    }
}
