/*
 * Fills a card request and checks its toString. One field appears verbatim, two appear only as
 * SHA-256 digests of their values, and the cvv is replaced by a fixed placeholder. Neither the raw
 * cvv nor the raw card number may appear anywhere in the text.
 */
package protocol.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model3.CardAccountRequestData;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Test;

/** A message's log text keeps level-1 fields, digests level-2 ones and hides level-3 ones. */
public class RedactionTest {

    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 makes BigInteger read the digest as unsigned, and %064x pads to 64 hex digits
        // so a digest starting with zero bytes keeps its full width.
        return String.format("%064x", new BigInteger(1, digest));
    }

    @Test
    public void cardRequestLogTextHidesTheCvvAndDigestsTheHolder() throws Exception {
        CardAccountRequestData card = new CardAccountRequestData();
        card.holderName = "Ann Lee";
        card.expireYear = "2031";
        card.cvv = "987";
        card.cardNumber = "4242424242424242";

        String text = card.toString();

        assertTrue(text.contains("expireYear=\"2031\""));
        assertTrue(text.contains("holderName=\"" + sha256("Ann Lee") + "\""));
        assertTrue(text.contains("cardNumber=\"" + sha256("4242424242424242") + "\""));
        assertTrue(text.contains("cvv=\"{value hidden}\""));
        assertFalse(text.contains("987"));
        assertFalse(text.contains("4242424242424242"));
    }
}
