// Stands in for Play services measurement's central object (its classes are obfuscated and can't be
// named from here): the object its components are built on (app.analytics2.TimedInfo). It has the
// members the files in the build use; the left-out users (ExecutorWrapper, TrackingDispatcher,
// TaggedDelegate, MultiTaskRunnable, ...) read more of it. Its components, as shared.TaggedDelegate's
// trigger registration reads them: the logger (analytics.ViewHolderBase), the flag settings, the
// measurement preferences (MeasurementPrefs) and the app identity; checkInitialized is the SDK's check
// that a component was created before use. app.analytics2.TrackingDispatcher (the SDK's deferred-attribution
// cache, zzs in the served 21.1.0) reads the worker, the preferences' attribution cache and the clock.
package app.analytics2;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import analytics.MeasurementIdentity;
import analytics.MeasurementSettings;
import analytics.ViewHolderBase;

public class AnalyticsTracker {
    public final ViewHolderBase logger;
    public final MeasurementSettings settings;
    public final MeasurementPrefs prefs;
    private final MeasurementIdentity identity;
    /** The worker that the measurement's tasks run on (exec.ExecutorWrapper kind 2). */
    public final SessionState session = new SessionState();
    /** The measurement's clock (the SDK's DefaultClock; TrackingDispatcher reads the time through it). */
    public final Clock clock = DefaultClock.getInstance();

    public AnalyticsTracker(Context context) {
        Context app = context.getApplicationContext();
        this.logger = new ViewHolderBase();
        this.settings = new MeasurementSettings();
        this.prefs = new MeasurementPrefs(app.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        this.identity = new MeasurementIdentity(app.getPackageName());
    }

    public MeasurementIdentity identity() {
        return identity;
    }

    /** checkInitialized under exec.ExecutorWrapper's name (its worker, before a task is posted). */
    public static void prepare(Object component) {
        checkInitialized(component);
    }

    /** checkInitialized under app.analytics2.TrackingDispatcher's names (its worker and its preferences). */
    public static void ensureSession(Object component) {
        checkInitialized(component);
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
