package spans;

/** Tag `style=<name>`: one of the design system's text styles. */
public final class TypographyMarkup implements Markup {
    public final TypographyStyle style;

    public TypographyMarkup(TypographyStyle style) {
        this.style = style;
    }
}
