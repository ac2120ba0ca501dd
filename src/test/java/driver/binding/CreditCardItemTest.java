package driver.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model3.Identifier;
import app.payment.card.CardModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card list's diff: a card is the same row by id, and is redrawn when its text changes. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardItemTest {

    @Test
    public void cardRowsMatchByIdAndRedrawOnNewText() {
        CreditCardItem visa = new CreditCardItem(new CardModel(new Identifier(1, 1), "Visa 4242"));
        CreditCardItem renamed = new CreditCardItem(new CardModel(new Identifier(1, 1), "Visa 4242 (default)"));
        CreditCardItem other = new CreditCardItem(new CardModel(new Identifier(1, 2), "Visa 4242"));

        assertTrue(visa.sameItem(renamed));
        assertFalse(visa.sameContent(renamed));
        assertFalse(visa.sameItem(other));
        assertTrue(visa.sameContent(other));
    }
}
