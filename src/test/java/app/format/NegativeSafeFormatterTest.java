/*
 * Checks that the wrapper formats -3 with zero fraction digits as an en dash followed by 3.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import dranonor.CoreLocale;
import dranonor.NumberFormatterImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Numbers formatted with an en dash for negatives over another NumberFormats. */
@RunWith(RobolectricTestRunner.class)
public class NegativeSafeFormatterTest {

    @Test
    public void formatterKeepsTheRequestedDigits() {
        NegativeSafeFormatter formats = new NegativeSafeFormatter(new NumberFormatterImpl(CoreLocale.ENGLISH));
        assertEquals("\u20133", formats.getFormatter(0, 0, false).format(-3.0));
    }
}
