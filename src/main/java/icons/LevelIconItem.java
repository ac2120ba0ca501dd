/*
 * Icon row of kind BADGE whose label is fixed to IC_LEVEL and whose content comparison also covers
 * a level string.
 */
package icons;

import lists.DiffItem;

import app.driver.ui.SideMenuItem;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class LevelIconItem extends IconItem {

    public final String level;

    public LevelIconItem(
            final SideMenuItem kind,
            final String label,
            String level
    ) {
        // The caller's label becomes the subtitle, and highlighting is always off.
        super(kind, "IC_LEVEL", label, false);
        this.level = level;
    }

    @Override
    public final Object getKind() {
        return IconKind.BADGE;
    }

    @Override
    public final boolean sameContent(final DiffItem other) {
        if (!super.sameContent(other)) {
            return false;
        }

        LevelIconItem otherItem = (LevelIconItem) other;

        // Null-safe, so two null levels count as equal.
        return Objects.equals(level, otherItem.level);
    }
}
