package format;

/**
 * A text field's input filter by kind: the pattern the field's whole text must match while typing
 * (IntegerBinder.setFilter hands it to the field, as setPattern). Kind 7 is the phone number search
 * field (PhoneSearchFragment): digits and '+' only (assumed).
 */
public final class TextFilter {
    public final int kind;

    public TextFilter(int kind) {
        this.kind = kind;
    }

    /** The regex the field's whole text must match. */
    public String pattern() {
        switch (kind) {
            case 7:
                return "[0-9+]*";
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
