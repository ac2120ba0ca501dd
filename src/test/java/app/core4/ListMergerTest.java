/*
 * Checks ListMerger's static helpers for typed-in text (phone numbers, codes, names, stringifying
 * and de-duplication) and its two payload readers: decode for raw bytes and parse for hex text,
 * each against a fresh TypeRegistry. Failures are matched by exception type and a phrase in the
 * message, so rewording those messages breaks these tests.
 */
package app.core4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.model3.TypeRegistry;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

/** The typed-in text rules and the payload checks the forms and the message archive rest on. */
public class ListMergerTest {

    @Test
    public void phoneNumbersNeedAPlusAndEightToFifteenDigits() {
        // Spaces, brackets and hyphens around the digits are allowed; this has a plus and twelve
        // digits.
        assertTrue(ListMerger.isValidNumber(" +44 (20) 7946-0958 "));
        assertFalse(ListMerger.isValidNumber("44 20 7946 0958"));
        // Seven digits, one short of the minimum of eight.
        assertFalse(ListMerger.isValidNumber("+1234567"));
        // Sixteen digits, one over the maximum of fifteen.
        assertFalse(ListMerger.isValidNumber("+1234567890123456"));
        // A letter among the digits is rejected.
        assertFalse(ListMerger.isValidNumber("+44 20 7946 09x8"));
        assertFalse(ListMerger.isValidNumber(null));
    }

    @Test
    public void typedTextIsCleanedOrNull() {
        // The hyphen and outer spaces are dropped, leaving only digits; a text with nothing left
        // becomes null.
        assertEquals("123456", ListMerger.normalizeCode(" 123-456 "));
        assertNull(ListMerger.normalizeCode("--"));
        // Runs of spaces and tabs collapse to one space and the ends are trimmed; blank input
        // gives null.
        assertEquals("Ann Marie Lee", ListMerger.formatName("  Ann \t Marie   Lee "));
        assertNull(ListMerger.formatName("   "));
        // An empty string counts as nothing, while other values are stringified, so 1 becomes "1".
        assertNull(ListMerger.asString(""));
        assertEquals("1", ListMerger.asString(1));
        // Later duplicates are dropped and first-seen order is kept, so b, a, b gives b, a.
        assertEquals(Arrays.asList("b", "a"), ListMerger.merge(Arrays.asList("b", "a", "b")));
    }

    @Test
    public void payloadsThatAreNotMessagesAreRejected() throws IOException {
        TypeRegistry registry = new TypeRegistry();
        // An empty byte array decodes to null rather than an error.
        assertNull(ListMerger.decode(new byte[0], registry));
        try {
            ListMerger.decode(new byte[] {8, 1}, registry);
            fail("a plain field was read as a message group");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("message group"));
        }
        try {
            // Text that is valid hex still fails, with IOException, when the archived event lacks
            // its type id.
            ListMerger.parse("1001", registry);
            fail("an archived event without its type id was read");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("type id"));
        }
        try {
            // A non-hex character fails earlier, with IllegalArgumentException rather than
            // IOException, so callers must handle both.
            ListMerger.parse("0g", registry);
            fail("a text that is not hex was read");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("not a hex text"));
        }
    }
}
