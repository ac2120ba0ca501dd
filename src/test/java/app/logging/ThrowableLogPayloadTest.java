/*
 * Formats a throwable with one cause and one suppressed exception through ThrowableLogPayload. It
 * checks that the text opens with a bracketed place and the exception line, then lists the
 * suppressed exception before the cause.
 */
package app.logging;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrowableLogPayloadTest {

    @Test
    public void printsCausesAndSuppressedWithPlaces() {
        IllegalStateException root = new IllegalStateException("root");
        RuntimeException top = new RuntimeException("top", root);
        top.addSuppressed(new IllegalArgumentException("side"));
        String text = Logger2.format(new ThrowableLogPayload(3, top));
        // The first line carries the [0.0] prefix and is followed by the top stack frame in the
        // four-space "at" form.
        assertTrue(text, text.startsWith("[0.0] java.lang.RuntimeException: top\n    at "));
        assertTrue(text, text.contains("Suppressed: java.lang.IllegalArgumentException: side"));
        assertTrue(text, text.contains("Caused by: java.lang.IllegalStateException: root"));
        // Suppressed entries are printed before the cause chain.
        assertTrue(text, text.indexOf("Suppressed:") < text.indexOf("Caused by:"));
    }
}
