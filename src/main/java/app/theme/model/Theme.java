package app.theme.model;

/**
 * The print options of one field. As a {@link ThemeVariant} it is also how a nested message in
 * that field prints itself: collapsed prints it as "{..}".
 */
public class Theme extends ThemeVariant {
    private final boolean hidden;
    private final boolean showNulls;
    private final boolean collapsed;

    /** Fields of a nested message use the same options as this field unless given their own. */
    public Theme(boolean hidden, boolean showNulls, boolean collapsed) {
        super(collapsed, null);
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

    @Override
    public Theme getSlot(int fieldId) {
        Theme own = super.getSlot(fieldId);
        return own == STYLE_PRIMARY ? this : own;
    }
}
