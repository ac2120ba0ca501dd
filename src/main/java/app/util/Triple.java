package app.util;

/**
 * Three values held together (PaymentRequestBuilder's cancellation state: the order status, the
 * allowed reasons and the fee).
 */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
