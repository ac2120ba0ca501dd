package app.mappers;

import app.api.ApiStripeConnectLinkResponse;

/**
 * Maps a server answer to the message its step expects, by kind. Kind 21: CheckoutScreen's Stripe
 * connect step, the gateway's answer (a Message2) taken as the connect link response (another
 * answer fails the step with a ClassCastException).
 */
public final class ResponseMapper implements g50.h_2 {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 21:
                return (ApiStripeConnectLinkResponse) value;
            default:
                throw new IllegalArgumentException("ResponseMapper kind " + kind);
        }
    }
}
