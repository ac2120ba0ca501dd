/*
 * Immutable list entry for one location row, holding a type label, a title and a subtitle.
 * sameContent compares all three null-safely, while sameItem answers false for every item.
 */
package app.driver.state;

import lists.DiffItem;

import java.util.Objects;

public final class LocationItem extends DiffItem {
    public final String type;
    public final String title;
    public final String subtitle;

    public LocationItem(String type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean sameContent(DiffItem item) {
        // Throws ClassCastException if compared with a DiffItem of another type.
        LocationItem msgItem = (LocationItem) item;
        return Objects.equals(type, msgItem.type) &&
                Objects.equals(title, msgItem.title) &&
                Objects.equals(subtitle, msgItem.subtitle);
    }

    @Override
    public final boolean sameItem(DiffItem item) {
        return false;
    }
}
