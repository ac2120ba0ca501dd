package strings;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * The texts used when CoroutineUtils.findStrings has none for the locale: the app's default
 * (English) string resources. kind is the caller's number for this set; FormatFactory and
 * DurationFormatter pass 11, and the resources hold just this one set.
 */
public final class FallbackSessionInfo extends ResourceSessionInfo {
    public final int kind;

    public FallbackSessionInfo(int kind) {
        super(application().getResources());
        this.kind = kind;
    }

    /** The application context that DriverApp keeps, for callers that have no Context at hand. */
    public static Context application() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            throw new IllegalStateException("No application context to read the texts from");
        }
        return context;
    }
}
