package app.phone;

/** Style of a PhoneFormat part shown in an accent colour. */
public final class Accent {
    public final AccentStyle style;

    public Accent(AccentStyle style) {
        this.style = style;
    }
}
