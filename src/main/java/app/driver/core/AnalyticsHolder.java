package app.driver.core;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app context and its Firebase Analytics instance, as AnalyticsInstanceIdSupplier reads them:
 * the context for the stored instance id, the analytics for the app instance id.
 */
public final class AnalyticsHolder {
    public final Context context;
    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(Context context) {
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
