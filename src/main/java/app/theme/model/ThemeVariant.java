package app.theme.model;

import java.util.HashMap;
import java.util.Map;

/**
 * How a message prints itself: brief (only "..") or with its fields, and per field number a
 * {@link Theme} saying whether the field is hidden, whether a null is shown, and how a nested
 * message prints.
 */
public class ThemeVariant {
    /** Every field, nested messages in full, nulls left out: what toString uses. */
    public static final ThemeVariant STYLE_PRIMARY = new FieldTheme(false, false, false);
    /** Only "..": what a field that is left out would print its nested message with. */
    public static final ThemeVariant STYLE_SECONDARY = new ThemeVariant(true, null);
    public static final ThemeVariant DEFAULT = STYLE_PRIMARY;

    private final boolean brief;
    private final Map<Integer, Theme> fields = new HashMap<>();
    private Theme fieldDefault;

    public ThemeVariant(boolean brief, Theme fieldDefault) {
        this.brief = brief;
        this.fieldDefault = fieldDefault;
    }

    /** Sets the options of one field number; returns this. */
    public ThemeVariant withField(int fieldId, Theme theme) {
        fields.put(fieldId, theme);
        return this;
    }

    /** True when the message prints only "..", not its fields. */
    public boolean hasDefault() {
        return brief;
    }

    public boolean isCollapsed() {
        return hasDefault();
    }

    /** The options of one field; fields without their own use the default ones. */
    public Theme getSlot(int fieldId) {
        Theme theme = fields.get(fieldId);
        if (theme != null) {
            return theme;
        }
        return fieldDefault != null ? fieldDefault : (Theme) STYLE_PRIMARY;
    }

    public Theme forField(int fieldId) {
        return getSlot(fieldId);
    }
}
