package app.text;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** BoringLayout's check with a text direction (API 33 and later). */
public final class BoringLayoutFactory {

    private BoringLayoutFactory() {
    }

    /** The one-line metrics, or null when the text needs a full layout. */
    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        return BoringLayout.isBoring(text, paint, direction, false, null);
    }
}
