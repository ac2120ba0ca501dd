// Stands in for Firebase Performance's AndroidLogger (not served) under the renamer's name: the one
// process-wide logger the performance collectors share (app.metrics.MemoryMetricsCollector.LOG:
// getInstance(), warn). Hands on to the app's own app.logging.Logger2 under this class's name.
package app.ui2;

import app.logging.Logger2;

public final class Callback extends Logger2 {
    private static final Callback INSTANCE = new Callback();

    private Callback() {
        super(Callback.class.getSimpleName());
    }

    public static Callback getInstance() {
        return INSTANCE;
    }
}
