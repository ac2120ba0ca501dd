package payment.tagged;

import app.card.CardState;

/**
 * A ZainCash top-up's payment order with the payment link the order's response data carries
 * (ResponseMapper kind 4); like the other CardState copies, tag stays null until assigned.
 */
public final class TaggedRequest extends CardState {
    public String tag;

    public TaggedRequest(CardState source) {
        super(source);
    }
}
