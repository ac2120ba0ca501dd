package app.driver.core;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.InstanceIdHelper;
import app.imagehelper.TaskSubscriber;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Selects its value by type: 0 gives the stored instance id, any other value asks Firebase
 * Analytics for the app instance id.
 */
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
                Task task;
                FirebaseAnalytics analytics = holder.analytics;
                try {
                    e00.x_2 executor;
                    // The executor is created lazily under the class lock so concurrent callers
                    // share a single one.
                    synchronized (FirebaseAnalytics.class) {
                        if (analytics.b == null) {
                            analytics.b = new e00.x_2(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(100));
                        }
                        executor = analytics.b;
                    }
                    task = Tasks.call(executor, new a8.a_2(analytics));
                } catch (RuntimeException e) {
                    m1_2 measurement = analytics.a;
                    measurement.c(new c1_2(measurement, "Failed to schedule task for getAppInstanceId", null));
                    task = Tasks.forException(e);
                }
                return e0.d_2.B(new o50.f_2(new TaskSubscriber(task), 0));
        }
    }
}
