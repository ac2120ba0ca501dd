// Stands in for Play services measurement's upload controller (machine name app.analytics2.p4_2; the
// served SDK's classes are obfuscated): built over the measurement object (tracker), it holds its
// components, which dispatch5.TaskRunnable kind 12 builds and initializes (Y, c storage, w preferences,
// f session, v network, e receiver, d the network-change delegate; a = the config provider). u0 = how
// many components are expected to initialize (the five that kind 12 initializes), v0 = how many did;
// p0 = fully initialized. V() = the worker, b0() = the config, G() = the logger, a1() = the clock,
// Q = the check that a component was made and initialized, J() = (re)schedule the next upload.
package app.analytics2;

import java.util.concurrent.atomic.AtomicBoolean;

import analytics.ViewHolderBase;

public class p4_2 {
    public final AnalyticsTracker tracker;
    public final j1_2 a;
    public f1_2 Y;
    public m_2 c;
    public r3_2 w;
    public qc.c_2 f;
    public z0_2 v;
    public f4_2 e;
    public b1_2 d;
    public final int u0 = 5;
    public int v0;
    public final AtomicBoolean p0 = new AtomicBoolean();

    public p4_2(AnalyticsTracker tracker) {
        this.tracker = tracker;
        this.a = new j1_2(this);
    }

    public n1_2 V() {
        return tracker.i;
    }

    public qc.g_2 b0() {
        return tracker.d;
    }

    public ViewHolderBase G() {
        return tracker.logger;
    }

    public Object a1() {
        return mb.Clock.INSTANCE;
    }

    public static void Q(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (component instanceof UploadComponent && !((UploadComponent) component).isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /**
     * Schedules the next upload once the controller is fully initialized: the batch upload after the
     * configured latency (h0_2.D), through the tracker's upload scheduler.
     */
    public void J() {
        V().X1();
        if (!p0.get()) {
            return;
        }
        long latency = b0().h2(b0().c, h0_2.D);
        G().verbose.log(latency, "Scheduling upload, millis");
        AnalyticsTracker.checkInitialized(tracker.x0);
        tracker.x0.e2(latency);
    }
}
