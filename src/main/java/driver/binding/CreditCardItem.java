/*
 * Wraps a CardModel as a diff item, so a list differ can tell whether two entries are the same
 * card and whether that card's displayed content changed.
 */
package driver.binding;

import java.util.Objects;

import app.model3.Identifier;
import app.payment.card.CardModel;
import lists.DiffItem;

public final class CreditCardItem extends DiffItem {
    public final CardModel card;

    public CreditCardItem(CardModel cardModel) {
        this.card = cardModel;
    }

    /**
     * Content equality compares the two cards' content strings with Objects.equals, so two null
     * contents count as equal; an item that is not a CreditCardItem is never equal.
     */
    @Override // lists.DiffItem
    public final boolean sameContent(DiffItem diffItem) {
        if (!(diffItem instanceof CreditCardItem)) {
            return false;
        }
        String str = this.card.content;
        String str2 = ((CreditCardItem) diffItem).card.content;
        return Objects.equals(str, str2);
    }

    /**
     * Identity goes by the card's Identifier rather than its content, so an edited card is still
     * matched to its old entry while sameContent reports the change.
     */
    @Override // lists.DiffItem
    public final boolean sameItem(DiffItem diffItem) {
        if (!(diffItem instanceof CreditCardItem)) {
            return false;
        }
        Identifier identifier = this.card.id;
        Identifier identifier2 = ((CreditCardItem) diffItem).card.id;
        return Objects.equals(identifier, identifier2);
    }
}
