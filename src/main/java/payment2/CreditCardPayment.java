/*
 * List item for a saved payment card, with every field copied from CreditCardData when it is
 * built. For list diffing, sameItem treats two items as the same card when their cardRef strings
 * match, with two nulls counting as a match. sameContent compares every field except cardRef.
 * getKind always returns CREDIT_CARD.
 */
package payment2;

import app.api.CardType;

import contact.CreditCardData;

import java.util.Objects;

import lists.DiffItem;

public final class CreditCardPayment extends DiffItem {

    public final String cardRef;
    public final CardType holderType;
    public final String holderName;
    public final String lastDigits;
    public final boolean expired;
    public final boolean saved;
    public final boolean defaultCard;
    public final boolean verified;
    public final boolean active;

    public CreditCardPayment(CreditCardData data) {
        this.cardRef = data.cardRef;
        this.holderType = data.holderType;
        this.holderName = data.holderName;
        this.lastDigits = data.lastDigits;
        this.expired = data.expired;
        this.saved = data.saved;
        this.defaultCard = data.defaultCard;
        this.verified = data.verified;
        this.active = data.active;
    }

    @Override
    public boolean sameItem(DiffItem another) {
        // Example: two items with cardRef "a" are the same item even if their holderName differs;
        // that difference shows only in sameContent.
        return another instanceof CreditCardPayment && Objects.equals(
                cardRef, ((CreditCardPayment) another).cardRef);
    }

    @Override
    public boolean sameContent(DiffItem another) {
        // A non-CreditCardPayment argument fails the instanceof check and returns false before any
        // field is read.
        return another instanceof CreditCardPayment
                && active == ((CreditCardPayment) another).active
                && verified == ((CreditCardPayment) another).verified
                && Objects.equals(lastDigits, ((CreditCardPayment) another).lastDigits)
                && Objects.equals(holderName, ((CreditCardPayment) another).holderName)
                && holderType == ((CreditCardPayment) another).holderType
                && defaultCard == ((CreditCardPayment) another).defaultCard
                && saved == ((CreditCardPayment) another).saved
                && expired == ((CreditCardPayment) another).expired;
    }

    @Override
    public Object getKind() {
        return PaymentType.CREDIT_CARD;
    }
}
