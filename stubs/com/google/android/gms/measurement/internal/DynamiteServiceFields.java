// Stands in for the package-private reads of Play services measurement (play-services-measurement-sdk
// and -impl 21.1.0, served) that its event-interceptor wrapper (zzo) makes and that
// app.driver.NotificationDispatcher.interceptEvent copies: AppMeasurementDynamiteService's runtime field
// zza, and the runtime's private zzR check that a component (its logger) is created and initialized
// (zzgy.zzx), as zzge.zzay() runs it. Same package, so the served members are read as they are.
package com.google.android.gms.measurement.internal;

public final class DynamiteServiceFields {
    private DynamiteServiceFields() {
    }

    public static zzge runtime(AppMeasurementDynamiteService service) {
        return service.zza;
    }

    public static void checkInitialized(zzeu monitor) {
        if (monitor == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!monitor.zzx()) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(String.valueOf(monitor.getClass()))));
        }
    }
}
