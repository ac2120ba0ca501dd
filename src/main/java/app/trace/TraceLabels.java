package app.trace;

/** Section labels for android.os.Trace, which takes names of at most 127 characters. */
public final class TraceLabels {
    public static final int MAX_LENGTH = 127;

    private TraceLabels() {
    }

    /** The label cut to the length Trace.beginSection accepts (IdleScrollRunnable 27). */
    public static String truncate(String label) {
        return label.length() <= MAX_LENGTH ? label : label.substring(0, MAX_LENGTH);
    }
}
