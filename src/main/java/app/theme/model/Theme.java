package app.theme.model;

/**
 * The print options of one field. As a {@link ThemeVariant} it is also how a nested message in
 * that field prints itself: collapsed prints it as "{..}".
 */
public class Theme implements ThemeVariant {
    /** Every field, nulls printed as "null" (LoggingPolicy kind 0). */
    public static final Theme TYPE_ONE = new Theme(false, true, false);
    /** Every field, nulls left out (LoggingPolicy's other kind). */
    public static final Theme TYPE_TWO = new Theme(false, false, false);

    private final boolean hidden;
    private final boolean showNulls;
    private final boolean collapsed;

    /** Fields of a nested message use the same options as this field unless given their own. */
    public Theme(boolean hidden, boolean showNulls, boolean collapsed) {
        this.hidden = hidden;
        this.showNulls = showNulls;
        this.collapsed = collapsed;
    }

    /** True when the field is left out. */
    public boolean isEnabled() {
        return hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** True when a null value is printed as "null" rather than left out. */
    public boolean isVisible() {
        return showNulls;
    }

    public boolean showsNulls() {
        return showNulls;
    }

    public boolean showsEmpty() {
        return showNulls;
    }

    public boolean includesNull() {
        return showNulls;
    }

    /** True when a nested message prints as "{..}". */
    public boolean isSelected() {
        return collapsed;
    }

    /** The options a nested message in this field prints its fields with. */
    public Theme getVariant(int fieldId) {
        return getSlot(fieldId);
    }

    /** True when a nested message prints as "{..}". */
    @Override
    public boolean hasDefault() {
        return collapsed;
    }

    /** A field's own fields print with this field's options. */
    @Override
    public Theme getSlot(int fieldId) {
        return this;
    }
}
