// Tag Manager's app-UI watcher under its machine name (q2.e_2; the legacy Tag Manager SDK is not served), as
// app.dispatch5.TaskRunnable kind 24 reads it when the app's UI is deactivated ("Dispatching hits."): b = the
// measurement service whose Tag Manager client the dispatch goes to. Only this member is read; the watcher's
// registration (which posts kind 24) is not in the tree.
package q2;

import app.obvedex.MeasurementService;

public final class e_2 {
    public final Object b;

    public e_2(MeasurementService service) {
        this.b = service;
    }
}
