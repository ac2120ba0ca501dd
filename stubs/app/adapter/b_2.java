// Stands in for Crashlytics' BreadcrumbSource (the machine name b_2, as TypeSwitchAdapter names it in its own
// package; firebase-crashlytics is not served here): D = registerBreadcrumbHandler.
package app.adapter;

public interface b_2 {
    void D(kf.o_2 handler);
}
