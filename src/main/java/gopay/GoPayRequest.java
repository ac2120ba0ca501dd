package gopay;

import app.card.CardState;

/**
 * A GoPay top-up's payment order with the payment link the order's response data carries
 * (ResponseMapper kind 5); like the other CardState copies, value stays null until assigned.
 */
public final class GoPayRequest extends CardState {
    public String value;

    public GoPayRequest(CardState source) {
        super(source);
    }
}
