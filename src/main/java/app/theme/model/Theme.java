package app.theme.model;

/**
 * The print options of one field, as a message's appendFields reads them from its
 * {@link ThemeVariant}'s slot: whether the field is left out, whether a nested message is masked
 * as "{..}", whether a null is printed, and how a nested message in the field prints itself.
 * {@link FieldTheme} holds them as flags; app.util.flags.Decision is a fixed pair of them.
 */
public interface Theme {
    /** Every field, nulls printed as "null" (LoggingPolicy kind 0). */
    Theme TYPE_ONE = new FieldTheme(false, true, false);
    /** Every field, nulls left out (LoggingPolicy's other kind). */
    Theme TYPE_TWO = new FieldTheme(false, false, false);

    /** True when the field is left out. */
    boolean isEnabled();

    /** True when a nested message prints as "{..}". */
    boolean isSelected();

    /** True when a null value is printed as "null" rather than left out. */
    boolean isVisible();

    /** How a nested message in this field prints its fields. */
    ThemeVariant getVariant(int fieldId);

    /** True when a nested message prints as "{..}" (isSelected under its ThemeVariant names). */
    default boolean isCollapsed() {
        return isSelected();
    }

    default boolean hasDefault() {
        return isSelected();
    }

    default boolean isHidden() {
        return isEnabled();
    }

    default boolean showsNulls() {
        return isVisible();
    }

    default boolean showsEmpty() {
        return isVisible();
    }

    default boolean includesNull() {
        return isVisible();
    }
}
