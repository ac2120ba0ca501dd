package screen;

/**
 * The styles a verification screen model draws its view with (app.di3.AppComponent.screenModel()
 * tints the navigation button with the current style's icon tint): one current style, replaced
 * with {@link #apply}.
 */
public final class ScreenStyles {
    /** One style: the colour icons are tinted with. */
    public static final class Style {
        private final int iconTint;

        public Style(int iconTint) {
            this.iconTint = iconTint;
        }

        public int iconTint() {
            return iconTint;
        }
    }

    /** Until a style is applied, icons keep black (assumed: the plainest default). */
    private Style current = new Style(android.graphics.Color.BLACK);

    public Style current() {
        return current;
    }

    public void apply(Style style) {
        this.current = style;
    }
}
