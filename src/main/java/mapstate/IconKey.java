package mapstate;

import java.util.Objects;

/**
 * The style a map marker is drawn with: the style name that StyleHost.resolveStyle maps to an icon
 * (Marker's icon key), plus a second part that the one caller passes as null.
 * Equal keys need no new icon, so map3.Marker reapplies the icon only when the key changes.
 */
public final class IconKey {
    public final String style;
    public final Object variant;

    public IconKey(String style, Object variant) {
        this.style = style;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconKey)) {
            return false;
        }
        IconKey key = (IconKey) other;
        return Objects.equals(style, key.style) && Objects.equals(variant, key.variant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, variant);
    }
}
