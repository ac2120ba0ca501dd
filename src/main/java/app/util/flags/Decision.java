/*
 * Fixed Theme answers chosen by kind. Kind 0 is enabled, hidden and STYLE_SECONDARY; kind 1 is
 * disabled, visible and STYLE_PRIMARY; any other kind is disabled, hidden and STYLE_SECONDARY.
 * isSelected is false for every kind, and getVariant ignores its argument.
 */
package app.util.flags;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;

public final class Decision
    implements Theme
{
    public final int kind;

    public Decision(int kind_)
    {
        kind = kind_;
    }

    @Override
    public final boolean isEnabled()
    {
        switch (kind) {
        case 0: // '\0'
            return true;

        case 1: // '\001'
            return false;

        default:
            return false;
        }
    }

    @Override
    public final boolean isSelected()
    {
        return false;
    }

    @Override
    public final boolean isVisible()
    {
        switch (kind) {
        default:
            return false;

        case 0: // '\0'
            return false;

        case 1: // '\001'
            return true;
        }
    }

    @Override
    public final ThemeVariant getVariant(int i)
    {
        switch (kind) {
        case 0: // '\0'
        default:
            return ThemeVariant.STYLE_SECONDARY;

        case 1: // '\001'
            return ThemeVariant.STYLE_PRIMARY;
        }
    }
}
