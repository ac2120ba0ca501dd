package format;

/** Number text for logs and messages. */
public final class Formatter {
    private Formatter() {
    }

    public static String format(long value) {
        return Long.toString(value);
    }
}
