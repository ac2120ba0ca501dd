package app.theme.model;

/**
 * The print options of one field. As a {@link ThemeVariant} it is also how a nested message in
 * that field prints itself: collapsed prints it as "{..}".
 */
public class FieldTheme extends ThemeVariant implements Theme {
    private final boolean hidden;
    private final boolean showNulls;
    private final boolean collapsed;

    /** Fields of a nested message use the same options as this field unless given their own. */
    public FieldTheme(boolean hidden, boolean showNulls, boolean collapsed) {
        super(collapsed, null);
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

    /**
     * The options a nested message in this field prints its fields with: its own unless a field
     * was given others (0 is no field number, so getVariant(0) is this field's own).
     */
    @Override
    public ThemeVariant getVariant(int fieldId) {
        Theme own = getSlot(fieldId);
        return own instanceof ThemeVariant ? (ThemeVariant) own : this;
    }

    @Override
    public Theme getSlot(int fieldId) {
        Theme own = super.getSlot(fieldId);
        return own == STYLE_PRIMARY ? this : own;
    }
}
