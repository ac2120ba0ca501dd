package spans;

/** Tag `strikethrough=true`: strike the text through. */
public final class StrikethroughMarkup implements Markup {
    public static final StrikethroughMarkup INSTANCE = new StrikethroughMarkup();

    private StrikethroughMarkup() {
    }
}
