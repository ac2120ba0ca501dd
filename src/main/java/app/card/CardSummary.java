/*
 * Describes a saved card for display and identity, reading everything from a NetworkConfigHolder
 * held in the inherited field rather than from its own cardNumber and expiry, which no method here
 * reads. describeBrand builds a short brand label plus the masked last digits, and describeCard
 * prefixes that with the card type. Equality and hashing both rest on the holder's logger
 * Identifier.
 */
package app.card;

import androidx.fragment.app.m_2;

import app.api.CardType;
import app.api.PaymentCardBrand;
import app.config.NetworkConfigHolder;
import app.model3.Identifier;
import app.text.MaskFormatter;
import app.util.UtilsKt;

public final class CardSummary extends m_2 {

    public final String cardNumber;
    public final String expiry;

    public CardSummary(NetworkConfigHolder draftCardDetails, String cardNumber, String expiry) {
        super(draftCardDetails);
        this.cardNumber = cardNumber;
        this.expiry = expiry;
    }

    /** The saved card's payment account id as text (the top-up's card argument); null without one. */
    public final String cardId() {
        Object id = ((NetworkConfigHolder) this.a).identifier;
        return id != null ? id.toString() : null;
    }

    /**
     * The holder's card type code is mapped to a PaymentCardBrand; with no card type the brand and
     * the label are null, and only the masked last four is returned.
     */
    public final String describeBrand() {
        String brandLabel;
        NetworkConfigHolder draftCardDetails = (NetworkConfigHolder) this.a;
        CardType cardType = (CardType) draftCardDetails.scheduler;
        PaymentCardBrand brand = cardType != null ? PaymentCardBrand.fromCode(cardType.code) : null;
        String last4 = (String) draftCardDetails.endpoint;
        if (brand != null) {
            // Short labels by brand position; positions without a label use the brand's own text.
            switch (brand.ordinal()) {
                case 0:
                    brandLabel = "VISA";
                    break;
                case 1:
                    brandLabel = "MC";
                    break;
                case 2:
                    brandLabel = "AMEX";
                    break;
                case 3:
                    brandLabel = "DISC";
                    break;
                case 4:
                    brandLabel = "JCB";
                    break;
                case 5:
                    brandLabel = "CARTE";
                    break;
                case 6:
                    brandLabel = "DINR";
                    break;
                case 7:
                    brandLabel = "LASER";
                    break;
                case 8:
                    brandLabel = "MSTR";
                    break;
                case 9:
                    brandLabel = "SOLO";
                    break;
                case 10:
                    brandLabel = "SWTCH";
                    break;
                case 12:
                    brandLabel = "BELKART";
                    break;
                default:
                    brandLabel = brand.toString();
                    break;
            }
        } else {
            brandLabel = null;
        }
        // With a label, the result is the label, a space and the masked suffix; for example, brand
        // ordinal 0 gives VISA followed by a space and the masked last4.
        return brandLabel == null ? MaskFormatter.concat("* ", last4) : UtilsKt.concatThreeStrings(brandLabel, " ", MaskFormatter.concat("* ", last4));
    }

    public final String describeCard() {
        CardType cardType = (CardType) ((NetworkConfigHolder) this.a).scheduler;
        // The result is the type name with underscores turned into spaces, then an underscore,
        // then the brand description; a missing type leaves only the underscore and the
        // description.
        return UtilsKt.concatThreeStrings(cardType != null ? cardType.toString().replace('_', ' ') : "", "_", describeBrand());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CardSummary) {
            NetworkConfigHolder draftCardDetails = (NetworkConfigHolder) this.a;
            NetworkConfigHolder draftCardDetails2 = (NetworkConfigHolder) ((CardSummary) obj).a;
            // Two summaries are equal when their holders' logger identifiers match, whatever their
            // card number or expiry; any other object falls back to the superclass's equals.
            return ((Identifier) draftCardDetails2.logger).equals((Identifier) draftCardDetails.logger);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // This hashes the same identifier that equals compares, keeping the two consistent.
        return ((Identifier) ((NetworkConfigHolder) this.a).logger).hashCode();
    }
}
