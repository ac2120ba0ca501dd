package app.text;

/**
 * Ends the toString text that a class builds field by field.
 */
public final class PrintHelper {
    private PrintHelper() {
    }

    /** Appends the last field's value and the closing text, and returns the whole text. */
    public static String appendField(StringBuilder buffer, boolean value, String suffix) {
        return buffer.append(value).append(suffix).toString();
    }
}
