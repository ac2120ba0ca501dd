package app.theme.model;

/**
 * How a message prints itself: brief (only "..") or with its fields, and per field number a
 * {@link Theme} saying whether the field is hidden, whether a null is shown, and how a nested
 * message prints. {@link FieldTheme} is one; app.logging2.LoggingPolicy is the policy that shows or
 * leaves out nulls.
 */
public interface ThemeVariant {
    /** Every field, nested messages in full, nulls left out: what toString uses. */
    ThemeVariant STYLE_PRIMARY = new FieldTheme(false, false, false);
    /** Only "..": what app.util.flags.Decision's hidden kind prints a nested message with. */
    ThemeVariant STYLE_SECONDARY = new FieldTheme(false, false, true);
    ThemeVariant DEFAULT = STYLE_PRIMARY;

    /** True when the message prints only "..", not its fields. */
    boolean hasDefault();

    /** The options of one field. */
    Theme getSlot(int fieldId);

    default boolean isCollapsed() {
        return hasDefault();
    }

    default Theme forField(int fieldId) {
        return getSlot(fieldId);
    }
}
