// Stands in for commons-math3's LocalizedFormats under a renamed name (the patterns the error
// classes use); hands on to the served library's constants.
package app.message;

import java.util.Locale;

import org.apache.commons.math3.exception.util.Localizable;
import org.apache.commons.math3.exception.util.LocalizedFormats;

public final class MessageCode implements Localizable {
    public static final MessageCode ILLEGAL_STATE = new MessageCode(LocalizedFormats.ILLEGAL_STATE);
    public static final MessageCode NUMBER_TOO_SMALL = new MessageCode(LocalizedFormats.NUMBER_TOO_SMALL);
    public static final MessageCode NUMBER_TOO_LARGE = new MessageCode(LocalizedFormats.NUMBER_TOO_LARGE);

    private final LocalizedFormats format;

    private MessageCode(LocalizedFormats format) {
        this.format = format;
    }

    @Override
    public String getSourceString() {
        return format.getSourceString();
    }

    @Override
    public String getLocalizedString(Locale locale) {
        return format.getLocalizedString(locale);
    }
}
