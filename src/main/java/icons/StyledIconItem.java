/*
 * Icon row of kind STYLED that also carries a style name and a text style, and both are part of
 * its content comparison.
 */
package icons;

import lists.DiffItem;

import java.util.Objects;

import viewbinding.Action;

@SuppressWarnings("rawtypes")
public final class StyledIconItem extends IconItem {

    public final String styleName;
    public final Action textStyle;

    public StyledIconItem(
            final Enum kind,
            final String label,
            final String subtitle
    ) {
        // Defaults to no style name, the Action.NORMAL text style and no highlighting.
        this(kind, label, subtitle, null, Action.NORMAL, false);
    }

    public StyledIconItem(
            final Enum kind,
            final String label,
            final String subtitle,
            final String styleName,
            final Action textStyle,
            boolean highlighted
    ) {
        super(kind, label, subtitle, highlighted);
        this.styleName = styleName;
        this.textStyle = textStyle;
    }

    @Override
    public final Object getKind() {
        return IconKind.STYLED;
    }

    @Override
    public final boolean sameContent(final DiffItem other) {
        if (!super.sameContent(other)) {
            return false;
        }

        StyledIconItem otherItem = (StyledIconItem) other;

        // styleName is compared null-safely and textStyle by identity, so a change to either marks
        // the content as changed.
        return Objects.equals(styleName, otherItem.styleName)
                && textStyle == otherItem.textStyle;
    }
}
