package app.text;

/**
 * String building helpers the code uses for messages and toString texts: each part is appended
 * as StringBuilder.append(Object) would (null as "null"), in order.
 */
public final class MaskFormatter {

    private MaskFormatter() {
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Same as {@link #builder}. */
    public static StringBuilder startBuilder(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return builder(parts);
    }

    /** The parts joined, e.g. concat("* ", "1234") is "* 1234". */
    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    /** Same as {@link #concat}. */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** Same as {@link #concat}. */
    public static String format(Object... parts) {
        return concat(parts);
    }

    /** Appends the parts to the builder and returns its whole text. */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the parts to the builder and returns the builder, for more parts to follow. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
