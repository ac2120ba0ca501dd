/*
 * Table tests for CardFormatter's static formatters, each input mapped to the text the field
 * should show.
 */
package app.payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The card form's input rules: expiry typed toward MM/YY, card number grouped in fours. */
public class CardFormatterTest {

    @Test
    public void expiryIsShapedAsTyped() {
        assertEquals("1", CardFormatter.formatExpireDate("1"));
        // A first digit above 1 becomes a zero-padded month followed by the slash, as in "3"
        // giving "03/".
        assertEquals("03/", CardFormatter.formatExpireDate("3"));
        // "13" is not a month, so the second digit is dropped and "1" stays.
        assertEquals("1", CardFormatter.formatExpireDate("13"));
        // A slash with nothing after it is dropped.
        assertEquals("12", CardFormatter.formatExpireDate("12/"));
        assertEquals("12/25", CardFormatter.formatExpireDate("1225"));
        // Digits past the two-digit year are cut off.
        assertEquals("12/25", CardFormatter.formatExpireDate("12/259"));
        // A null input returns null rather than throwing.
        assertNull(CardFormatter.formatExpireDate(null));
    }

    @Test
    public void numberIsGroupedInFoursAndCutAtNineteenDigits() {
        assertEquals("1234", CardFormatter.formatCardNumber("1234"));
        assertEquals("4111 1111 1111 1111", CardFormatter.formatCardNumber("4111 111111111111"));
        // 23 digits are cut to the first 19 and grouped 4-4-4-4-3.
        assertEquals("1234 5678 9012 3456 789", CardFormatter.formatCardNumber("12345678901234567890123"));
    }
}
