package spans;

/** Tag `underline=true`: underline the text. */
public final class UnderlineMarkup implements Markup {
    public static final UnderlineMarkup INSTANCE = new UnderlineMarkup();

    private UnderlineMarkup() {
    }
}
