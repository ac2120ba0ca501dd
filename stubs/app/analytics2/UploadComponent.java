// Stands in for Play services measurement's upload-controller component base (obfuscated in the served
// SDK): built over the upload controller (app.analytics2.p4_2), its tracker `a`; c2() initializes it once
// and counts it on the controller (p4_2.v0), b2() checks that it was initialized, X1() that the call runs
// on the measurement worker.
package app.analytics2;

public abstract class UploadComponent {
    public final p4_2 controller;
    public final AnalyticsTracker a;
    private boolean initialized;

    protected UploadComponent(p4_2 controller) {
        this.controller = controller;
        this.a = controller.tracker;
    }

    public final void c2() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        controller.v0++;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void b2() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void X1() {
        controller.V().X1();
    }
}
