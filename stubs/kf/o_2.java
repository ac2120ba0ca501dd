// Stands in for Crashlytics' BreadcrumbHandler bound to CrashlyticsCore's log (machine name kf.o_2;
// firebase-crashlytics is not served here): a = the core whose log takes the breadcrumbs.
package kf;

public final class o_2 {
    public final p_2 a;

    public o_2(p_2 core) {
        this.a = core;
    }
}
