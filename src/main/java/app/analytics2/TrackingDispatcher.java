/*
 * Builds a relative URI from a Bundle of string parameters, stores it as the query string in the
 * tracker's preferences and stamps the time. Later calls can check that stored time against the
 * HIT_EXPIRY setting. recordHit starts the session before anything else and stops early if
 * tracking is disabled. hasTimestamp and isExpired read the same timestamp store that recordHit
 * writes. Errors arriving through onError are passed straight to the tracker.
 */
package app.analytics2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

import analytics.Flags;

/**
 * Records hits on behalf of the tracker.
 */
public final class TrackingDispatcher implements HitListener {
    public final AnalyticsTracker tracker;

    public TrackingDispatcher(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void recordHit(Bundle bundle, String targetUri) {
        AnalyticsTracker t = tracker;
        SessionState sessionState = t.session;
        MeasurementPrefs settings = t.prefs;

        AnalyticsTracker.ensureSession(sessionState);
        // The session is started before the disabled check, so a dropped hit still starts it.
        sessionState.startSession();

        if (tracker.isDisabled()) {
            return;
        }

        String query;
        // An empty bundle leaves query null, so nothing is stored and no timestamp is written.
        if (bundle.isEmpty()) {
            query = null;
        } else {
            // An empty target falls back to the path "auto", so a bundle holding a=1 yields
            // "auto?a=1".
            String path = targetUri.isEmpty() ? "auto" : targetUri;
            Uri.Builder builder = new Uri.Builder().path(path);

            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }

            Uri uri = builder.build();
            query = uri.toString();
        }

        if (!TextUtils.isEmpty(query)) {
            AnalyticsTracker.ensureInitialized(settings);
            settings.queryString.setValue(query);

            TimestampStore t2 = settings.timestampStore;
            tracker.clock.getClass();
            t2.set(System.currentTimeMillis()); // Remember when we recorded this hit.
        }
    }

    @Override
    public void onError(String url, int httpCode, Throwable error, byte[] httpResponse, Map headers) {
        this.tracker.reportError(httpCode, error, httpResponse);
    }

    public boolean isExpired() {
        if (hasTimestamp()) {
            AnalyticsTracker t = tracker;
            t.clock.getClass();
            long now = System.currentTimeMillis();

            MeasurementPrefs settings = t.prefs;
            AnalyticsTracker.ensureInitialized(settings);
            long elapsed = now - settings.timestampStore.get();   // Compute elapsed time since last hit.

            // If we have a recorded timestamp and it has expired, return true.
            return elapsed > tracker.settings.getLong(null, Flags.HIT_EXPIRY);
        }

        return false;
    }

    public boolean hasTimestamp() {
        MeasurementPrefs settings = tracker.prefs;
        AnalyticsTracker.ensureInitialized(settings);
        // A stored value of zero or below counts as no hit, which makes isExpired return false.
        return settings.timestampStore.get() > 0L;
    }
}
