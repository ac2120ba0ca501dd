// Stands in for Play services measurement's runtime reads under a renamed name (package `services`),
// for app.driver.NotificationDispatcher.interceptEvent (a copy of the served event-interceptor wrapper
// zzo): runtime(service) = AppMeasurementDynamiteService's package-private runtime field, and
// checkInitialized(monitor) = the runtime's private initialized-check of its logger; both handed on to
// com.google.android.gms.measurement.internal.DynamiteServiceFields.
package services;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.DynamiteServiceFields;
import com.google.android.gms.measurement.internal.zzeu;
import com.google.android.gms.measurement.internal.zzge;

public final class MeasurementRuntime {
    private MeasurementRuntime() {
    }

    public static zzge runtime(AppMeasurementDynamiteService service) {
        return DynamiteServiceFields.runtime(service);
    }

    public static void checkInitialized(zzeu monitor) {
        DynamiteServiceFields.checkInitialized(monitor);
    }
}
