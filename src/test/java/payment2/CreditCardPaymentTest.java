/*
 * Each test builds CreditCardPayment rows from CreditCardData whose arguments are fixed except one
 * or two. It then compares pairs that differ in a single argument, so each assertion isolates one
 * input.
 */
package payment2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.CardType;
import contact.CreditCardData;
import org.junit.Test;

/**
 * The card list keeps a row while its card reference stays, and redraws it when the card's shown
 * state changes.
 */
public class CreditCardPaymentTest {

    /**
     * ref and defaultCard fill the first and seventh CreditCardData arguments, and every other
     * argument is held fixed.
     */
    private static CreditCardPayment row(String ref, boolean defaultCard) {
        // Any CardType serves, so the first declared constant is taken.
        CardType type = CardType.values()[0];
        return new CreditCardPayment(new CreditCardData(ref, type, "A HOLDER", "4242", false, true,
                defaultCard, true, true));
    }

    @Test
    public void sameCardIsKeptAndRedrawnOnStateChange() {
        CreditCardPayment before = row("card-1", false);
        CreditCardPayment after = row("card-1", true);

        assertTrue(before.sameItem(after));
        assertTrue(before.sameContent(row("card-1", false)));
        // Same reference but a different seventh argument: the row is kept as the same item, but
        // its content differs, so it is rebound.
        assertFalse(before.sameContent(after));
        assertFalse(before.sameItem(row("card-2", false)));
    }

    @Test
    public void aCardThatExpiredIsRedrawn() {
        CardType type = CardType.values()[0];
        CreditCardPayment valid = new CreditCardPayment(new CreditCardData("card-1", type, "A HOLDER", "4242", false, true, false, true, true));
        // This differs from valid only in the fifth argument.
        CreditCardPayment expired = new CreditCardPayment(new CreditCardData("card-1", type, "A HOLDER", "4242", true, true, false, true, true));

        assertFalse(valid.sameContent(expired));
    }
}
