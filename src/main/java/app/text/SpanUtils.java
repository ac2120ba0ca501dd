package app.text;

import android.text.Spanned;

/** Span queries on styled text. */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** True when the text holds at least one span of the given type. */
    public static boolean hasSpan(Spanned text, Class<?> type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
