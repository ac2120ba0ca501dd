/*
 * Pairs a NamedValue with an OtpStatus in final fields that the constructor assigns once,
 * unchecked.
 */
package contact;

import app.model3.OtpStatus;
import app.profile.NamedValue;

public final class CardFormResult {
    public final NamedValue card;
    public final OtpStatus state;

    public CardFormResult(final NamedValue card, final OtpStatus state) {
        this.card = card;
        this.state = state;
    }

}
