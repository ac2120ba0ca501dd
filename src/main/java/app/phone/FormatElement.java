package app.phone;

import java.util.ArrayList;
import java.util.List;

/** One text part of a PhoneFormat and the styles it is shown with (Spacer, AccentColorMarkup). */
public final class FormatElement {
    public final String text;
    public final List<Object> styles;

    public FormatElement(String text) {
        this(text, new ArrayList<>());
    }

    public FormatElement(String text, List<Object> styles) {
        this.text = text;
        this.styles = styles;
    }

    /** The same text with its own copy of the styles. */
    public FormatElement copy() {
        return new FormatElement(text, new ArrayList<>(styles));
    }
}
