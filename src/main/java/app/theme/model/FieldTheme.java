package app.theme.model;

/**
 * The print options of one field. As a {@link ThemeVariant} it is also how a nested message in
 * that field prints itself: collapsed prints it as "{..}".
 */
public class FieldTheme implements Theme, ThemeVariant {
    private final boolean hidden;
    private final boolean showNulls;
    private final boolean collapsed;

    /** Fields of a nested message use the same options as this field unless given their own. */
    public FieldTheme(boolean hidden, boolean showNulls, boolean collapsed) {
        this.hidden = hidden;
        this.showNulls = showNulls;
        this.collapsed = collapsed;
    }

    /** True when the field is left out. */
    @Override
    public boolean isEnabled() {
        return hidden;
    }

    /** True when a null value is printed as "null" rather than left out. */
    @Override
    public boolean isVisible() {
        return showNulls;
    }

    /** True when a nested message prints as "{..}". */
    @Override
    public boolean isSelected() {
        return collapsed;
    }

    /** The options a nested message in this field prints its fields with: this field's own. */
    @Override
    public ThemeVariant getVariant(int fieldId) {
        return this;
    }

    /** True when a nested message prints as "{..}". */
    @Override
    public boolean hasDefault() {
        return collapsed;
    }

    @Override
    public boolean isCollapsed() {
        return collapsed;
    }

    /** A field's own fields print with this field's options. */
    @Override
    public Theme getSlot(int fieldId) {
        return this;
    }
}
