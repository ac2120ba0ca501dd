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
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.measurement.AppMeasurement;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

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
    private final Context context;
    /** The application context (the upload and background code's name for it). */
    public final Context a;
    /** The worker scheduler over {@link #session} (X1 = the worker-thread check, j2 = post). */
    public final n1_2 i = new n1_2(session);
    /** The config, for the app's package. */
    public final qc.g_2 d;
    /** The preferences component (its background flag). */
    public final d1_2 e;
    /** The utilities. */
    public final u4_2 w;
    /** The event component. */
    public final t2_2 p0;
    /** The batch-upload scheduler. */
    public final UploadScheduler x0 = new UploadScheduler();
    /** The clock, as the upload code reads it. */
    public final Clock Y = clock;
    private p3_2 serviceClient;

    public AnalyticsTracker(Context context) {
        Context app = context.getApplicationContext();
        this.context = app;
        this.a = app;
        this.d = new qc.g_2(app.getPackageName());
        this.e = new d1_2(app.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        this.w = new u4_2(this);
        this.p0 = new t2_2(this);
        this.logger = new ViewHolderBase();
        this.settings = new MeasurementSettings();
        this.prefs = new MeasurementPrefs(app.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        this.identity = new MeasurementIdentity(app.getPackageName());
    }

    /**
     * Whether measurement is off (the served zzge.zza() != 0, app.analytics2.TrackingDispatcher's
     * name): the manifest's firebase_analytics_collection_deactivated, then the stored
     * "measurement_enabled" preference, then the manifest's firebase_analytics_collection_enabled;
     * enabled when none is set. The SDK's init-parameter and start-state inputs are not on this stub.
     */
    public boolean isDisabled() {
        if (Boolean.TRUE.equals(manifestFlag("firebase_analytics_collection_deactivated"))) {
            return true;
        }
        if (prefs.preferences.contains("measurement_enabled")) {
            return !prefs.preferences.getBoolean("measurement_enabled", true);
        }
        Boolean enabled = manifestFlag("firebase_analytics_collection_enabled");
        return enabled != null && !enabled;
    }

    /**
     * The deferred-deep-link response handler (the served zzge.zzC, app.analytics2.TrackingDispatcher's
     * name): on 200/204/304 without an error the retrieval is marked complete ("deep_link_retrieval_complete");
     * a response's deeplink, gclid and timestamp are read; a deeplink that resolves to an activity logs
     * the campaign event (_cmp, origin auto, through the served AppMeasurement) and is stored in
     * "google.analytics.deferred.deeplink.prefs", and then DEEPLINK_ACTION is broadcast.
     */
    public void reportError(int status, Throwable error, byte[] response) {
        if ((status != 200 && status != 204 && status != 304) || error != null) {
            logger.warnLog.report(status, error, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        prefs.preferences.edit().putBoolean("deep_link_retrieval_complete", true).apply();
        if (response == null || response.length == 0) {
            logger.verbose.log(null, "Deferred Deep Link response empty.");
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(response));
            String deeplink = json.optString("deeplink", "");
            String gclid = json.optString("gclid", "");
            double timestamp = json.optDouble("timestamp", 0.0d);
            if (TextUtils.isEmpty(deeplink)) {
                logger.verbose.log(null, "Deferred Deep Link is empty.");
                return;
            }
            List<?> activities = TextUtils.isEmpty(deeplink) ? null
                    : context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)), 0);
            if (activities == null || activities.isEmpty()) {
                logger.warnLog.report(gclid, deeplink, "Deferred Deep Link validation failed. gclid, deep link");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("gclid", gclid);
            bundle.putString("_cis", "ddp");
            AppMeasurement.getInstance(context).logEventInternal("auto", "_cmp", bundle);
            if (TextUtils.isEmpty(deeplink)) {
                return;
            }
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                editor.putString("deeplink", deeplink);
                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                if (editor.commit()) {
                    context.sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                }
            } catch (RuntimeException e) {
                logger.error.log(e, "Failed to persist Deferred Deep Link. exception");
            }
        } catch (JSONException e) {
            logger.error.log(e, "Failed to parse the Deferred Deep Link response. exception");
        }
    }

    /** A boolean meta-data value of the app's manifest, or null when it is not set. */
    private Boolean manifestFlag(String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(name)) {
                return null;
            }
            return metaData.getBoolean(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The service client, made on first use. */
    public synchronized p3_2 k() {
        if (serviceClient == null) {
            serviceClient = new p3_2(this);
        }
        return serviceClient;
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

    /** The conditional user properties' helper (app.listeners.MultiTaskRunnable kind 3 delivers through it). */
    public final analytics.PropertyUtils utils = new analytics.PropertyUtils();

    /** checkInitialized for the helper, under the name MultiTaskRunnable kind 3 calls it. */
    public static void checkUtils(Object utils) {
        checkInitialized(utils);
    }

    /** The logger under app.analytics2.EesConfigLoader's name (its logger level: holder.logger). */
    public ViewHolderBase getHolder() {
        return logger;
    }

    /** checkInitialized for the logger, under the name app.analytics2.EesConfigLoader calls it. */
    public static void checkHolder(Object holder) {
        checkInitialized(holder);
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
