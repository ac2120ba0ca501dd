/*
 * Holds a NamedValue and a Conflict in final fields, each set once by the constructor with no null
 * checks.
 */
package contact;

import app.api.Conflict;
import app.profile.NamedValue;

public final class CardFormData {
    public final NamedValue cardData;
    public final Conflict cardType;

    public CardFormData(final NamedValue cardData,
            final Conflict cardType) {
        this.cardData = cardData;
        this.cardType = cardType;
    }

}
