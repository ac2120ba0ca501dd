package contact;

import app.api.CardType;

/**
 * One saved credit card as the card list gets it: its reference, holder, last digits and state
 * flags. CreditCardPayment copies it into a list row.
 */
public final class CreditCardData {

    public final String cardRef;
    public final CardType holderType;
    public final String holderName;
    public final String lastDigits;
    public final boolean expired;
    public final boolean saved;
    public final boolean defaultCard;
    public final boolean verified;
    public final boolean active;

    public CreditCardData(String cardRef, CardType holderType, String holderName, String lastDigits,
            boolean expired, boolean saved, boolean defaultCard, boolean verified, boolean active) {
        this.cardRef = cardRef;
        this.holderType = holderType;
        this.holderName = holderName;
        this.lastDigits = lastDigits;
        this.expired = expired;
        this.saved = saved;
        this.defaultCard = defaultCard;
        this.verified = verified;
        this.active = active;
    }
}
