package spans;

/** Tag `color=#RRGGBB` or `#AARRGGBB`: the text colour as an ARGB int. */
public final class ColorMarkup implements Markup {
    public final int color;

    public ColorMarkup(int color) {
        this.color = color;
    }
}
