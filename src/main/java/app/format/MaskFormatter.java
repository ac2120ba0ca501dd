package app.format;

/**
 * String building helpers that compiled string templates call: the parts are written one after
 * another, each as String.valueOf would write it ("null" for null).
 */
public final class MaskFormatter {

    private MaskFormatter() {
    }

    /** A new builder holding the parts. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder builderOf(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return builder(parts);
    }

    /** The parts written one after another. */
    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    /** prefix, then value, then suffix: wrap(6, "^[0-9]{0,", "}$") gives "^[0-9]{0,6}$". */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the parts to builder and returns the finished text. */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
