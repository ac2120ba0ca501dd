/*
 * Supplies an app instance id in one of two ways chosen by the type code: type 0 wraps the id
 * already held by InstanceIdHelper for the holder's context, and any other type asks Firebase
 * Analytics for it.
 */
package app.driver.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.InstanceIdHelper;
import app.imagehelper.TaskSubscriber;


public final class AnalyticsInstanceIdSupplier implements g50.j_2 {
    public final int type;

    public final AnalyticsHolder holder;

    public AnalyticsInstanceIdSupplier(AnalyticsHolder analyticsHolder, int i) {
        this.type = i;
        this.holder = analyticsHolder;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return d50.h_2.m(InstanceIdHelper.getInstance(this.holder.context).instanceId);
            default:
                FirebaseAnalytics analytics = holder.analytics;
                // FirebaseAnalytics.getAppInstanceId (its executor, and a failed schedule as a failed task).
                Task task = analytics.getAppInstanceId();
                // The Task is not awaited here; it is wrapped in a TaskSubscriber and passed on,
                // so get returns before the id is known.
                return e0.d_2.B(new o50.f_2(new TaskSubscriber(task), 0));
        }
    }
}
