package strings;

import android.app.Application;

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

    /** The running application, for callers that have no Context at hand. */
    public static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to read the texts from", e);
        }
    }
}
