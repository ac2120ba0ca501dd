package spans;

/** Tag `color-custom=<name>`: one of the theme's accent colours. */
public final class AccentColorMarkup implements Markup {
    public final AccentColor color;

    public AccentColorMarkup(AccentColor color) {
        this.color = color;
    }
}
