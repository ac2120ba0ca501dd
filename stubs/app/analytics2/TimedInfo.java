// Stands in for Play services measurement's component base (its classes are obfuscated and can't be
// named from here): a part of the measurement object that is set up once and refuses reads before
// that (app.analytics2.LocaleInfo, the locale and zone offset it reports).
package app.analytics2;

public abstract class TimedInfo {
    protected final AnalyticsTracker tracker;
    private boolean initialized;

    protected TimedInfo(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /** The component's own set-up; true when it completes its initialization later by itself. */
    protected abstract boolean refreshLocale();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!refreshLocale()) {
            initialized = true;
        }
    }

    protected final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
