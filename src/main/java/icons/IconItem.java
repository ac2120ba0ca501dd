/*
 * Base for icon list rows compared by a diffing list. sameItem matches rows of the same class and
 * kind, and sameContent, which subclasses extend, compares what the rows show.
 */
package icons;

import lists.DiffItem;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public abstract class IconItem extends DiffItem {

    public final Enum kind;
    public final String label;
    public final String subtitle;
    public final boolean highlighted;

    public IconItem(
            final Enum kind,
            final String label,
            final String subtitle,
            boolean highlighted
    ) {
        this.kind = kind;
        this.label = label;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public final boolean sameItem(DiffItem other) {
        // kind is compared by identity, which is exact for enum constants.
        return other.getClass() == this.getClass()
                && ((IconItem) other).kind == kind;
    }

    @Override
    public boolean sameContent(final DiffItem other) {
        // Expects another IconItem; any other DiffItem makes this cast throw.
        IconItem otherItem = (IconItem) other;

        return Objects.equals(label, otherItem.label)
                && Objects.equals(subtitle, otherItem.subtitle)
                && highlighted == otherItem.highlighted;
    }
}
